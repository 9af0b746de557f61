/*
 * When playback completes, stops the manager's timer and returns the record window's button to its
 * play icon and label.
 */
package app.floatwindow

import app.audio.AudioPlayer
import com.evriza.daquan.R
import com.evriza.daquan.databinding.FloatRecordBinding

class PlaybackStateCallback(
    private val manager: FloatWindowManager,
    private val binding: FloatRecordBinding
) : AudioPlayer.CompletionCallback {
    override fun onComplete() {
        manager.stopTimer()
        binding.secondImageView.setImageResource(R.mipmap.bsq_float_play)
        binding.firstTextView.text = "播放"
    }
}
