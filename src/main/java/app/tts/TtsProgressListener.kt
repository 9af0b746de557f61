/*
 * Keeps the activity's speech rate percent and its label in step with the seek bar.
 */
package app.tts

import android.widget.SeekBar
import com.evriza.daquan.ui.tts.TtsActivity

internal class TtsProgressListener(private val activity: TtsActivity) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // fromUser is ignored, so changes made by code also update the rate and the label.
        activity.speechRatePercent = progress
        activity.binding.titleText.text = progress.toString()
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {

    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
    }
}
