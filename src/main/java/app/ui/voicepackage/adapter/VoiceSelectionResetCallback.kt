/*
 * Runs when audio playback completes. It clears the adapter's selected and last positions and
 * redraws the row that was selected.
 */
package app.ui.voicepackage.adapter

import app.audio.AudioPlayer
import com.evriza.daquan.ui.voicepackage.VoiceListAdapter

internal class VoiceSelectionResetCallback(private val adapter: VoiceListAdapter) : AudioPlayer.CompletionCallback {
    override fun onComplete() {
        val itemCount = adapter.itemCount
        val selectedPosition = adapter.selectedPosition
        // A selection of -1, or an index no longer within the list, is left untouched. With 5
        // items and selection 3, row 3 is cleared and redrawn.
        if (selectedPosition in 0 until itemCount) {
            adapter.selectedPosition = -1
            adapter.lastPosition = -1
            adapter.notifyItemChanged(selectedPosition)
        }
    }
}
