package app.dalvenia.listeners

import com.evriza.daquan.ui.dalveNia.DalveNiaActivity

internal class VoiceResetLambda(private val activity: DalveNiaActivity) :
    Function0<Unit> {
    override fun invoke() {
        // The play job is cancelled before the player is released, so it does not keep using a
        // released player.
        val playJob = activity.playJob
        if (playJob != null) {
            playJob.cancel()
        }
        activity.binding.playImage.isSelected = false
        // Only the player for the current tab is released. The other one is left as it is.
        if (activity.tabPosition == 0) {
            activity.voicePlayer.release()
        } else {
            activity.ambientPlayer.release()
        }
    }
}
