/*
 * Stops playback. It cancels any pending play job, deselects the play button, and releases the
 * player that matches the current tab: the voice player on the original tab, the ambient player on
 * other tabs.
 */
package app.dalvenia.listeners

import com.evriza.daquan.ui.dalveNia.DalveNiaActivity

internal class VoiceResetLambda(private val activity: DalveNiaActivity) :
    Function0<Unit> {
    override fun invoke() {
        activity.playJob?.cancel()
        activity.binding.playImage.isSelected = false
        if (activity.tabPosition == DalveNiaActivity.MODE_ORIGINAL) {
            activity.voicePlayer.release()
        } else {
            activity.ambientPlayer.release()
        }
    }
}
