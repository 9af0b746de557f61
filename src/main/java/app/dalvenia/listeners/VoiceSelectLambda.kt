package app.dalvenia.listeners

import com.evriza.daquan.ui.dalveNia.DalveNiaActivity

internal class VoiceSelectLambda(
    private val activity: DalveNiaActivity,
    private val effect: VoiceEffect
) : Function2<Boolean, String, Unit> {
    override fun invoke(isSelected: Boolean, filePath: String) {
        if (isSelected) {
            // On select, the file path is stored against this effect and the effect becomes the
            // current one.
            activity.voiceDataHelper.backgroundMusics
                .put(effect, filePath)
            activity.selectedEffect = effect
        } else {
            // On deselect, the selection on the original-effect fragment is cleared, if that
            // fragment exists.
            val originalFragment = activity.originalEffectFragment
            if (originalFragment != null) {
                originalFragment.resetSelection()
            }
        }
        // The state is refreshed on both branches.
        activity.updateEffectState()
    }
}
