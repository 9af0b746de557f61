/*
 * When the audio player reports completion, sets the activity's play button back to the play icon.
 */
package app.dalvenia.listeners

import app.audio.AudioPlayer
import com.evriza.daquan.R
import com.evriza.daquan.ui.dalveNia.DalveNiaActivity

internal class VoiceIconCallback(private val activity: DalveNiaActivity) :
    AudioPlayer.CompletionCallback {
    override fun onComplete() {
        activity.binding.playImage.setImageResource(R.drawable.ic_voice_play)
    }
}
