/*
 * When playback finishes, clears the adapter's selected row and redraws only that row, ignoring
 * any selection outside the current item range.
 */
package app.floatwindow

import app.audio.AudioPlayer
import com.evriza.daquan.ui.floatWindow.FloatVoiceListAdapter

class AdapterPlaybackCallback(private val adapter: FloatVoiceListAdapter) : AudioPlayer.CompletionCallback {
    override fun onComplete() {
        val itemCount = adapter.itemCount
        val selected: Int = adapter.selectedPosition
        if (selected < 0 || selected >= itemCount) {
            return
        }
        adapter.selectedPosition = -1
        adapter.notifyItemChanged(selected)
    }
}
