/*
 * Stops whatever is currently playing in the TTS screen. It first cancels any pending delayed-play
 * job, then stops either the speech engine or the effect player, depending on the active tab's
 * mode and that mode's selected effect.
 */
package app.tts

import app.dalvenia.listeners.VoiceEffect
import com.evriza.daquan.ui.tts.TtsActivity

internal class StopPlaybackLambda(private val activity: TtsActivity) : () -> Unit {

    override fun invoke() {
        activity.playJob?.cancel()
        when (activity.mode) {
            TtsActivity.MODE_ORIGINAL -> {
                // With no effect the engine speaks directly, so the engine is stopped; otherwise
                // only the effect player is reset.
                if (activity.originalEffect == VoiceEffect.None) {
                    activity.mTts.stop()
                } else {
                    activity.originalPlayer.resetPlayer()
                }
            }

            else -> {
                // Every mode other than MODE_ORIGINAL uses the ambient effect. The play button and
                // the status label are reset only when the engine is stopped.
                if (activity.ambientSoundEffect == VoiceEffect.None) {
                    activity.mTts.stop()
                    activity.binding.secondImage.isSelected = false
                    activity.binding.statusText.text = "试听"
                } else {
                    activity.ambientPlayer.resetPlayer()
                }
            }
        }
    }
}
