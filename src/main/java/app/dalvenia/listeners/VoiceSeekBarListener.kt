/*
 * Shows the seek bar's raw progress value as text in the time label on every change, from the user
 * or from code. Touch start and stop do nothing.
 */
package app.dalvenia.listeners

import android.widget.SeekBar
import com.evriza.daquan.ui.dalveNia.DalveNiaActivity

internal class VoiceSeekBarListener(private val activity: DalveNiaActivity) :
    SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(
        seekBar: SeekBar?,
        progress: Int,
        fromUser: Boolean
    ) {
        activity.binding.timeText.text = progress.toString()
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
    }
}
