/*
 * Handles the result of picking an effect. On success it stores the file path for that effect and
 * marks it selected; on failure it resets the fragment's selection. Loading is hidden in both
 * cases.
 */
package app.dalvenia.listeners

import com.evriza.daquan.ui.dalveNia.DalveNiaActivity

internal class VoiceSelectLambda(
    private val activity: DalveNiaActivity,
    private val effect: VoiceEffect
) : Function2<Boolean, String, Unit> {
    override fun invoke(isSelected: Boolean, filePath: String) {
        if (isSelected) {
            activity.recordGroup.paths
                .put(effect, filePath)
            activity.selectedOriginal = effect
        } else {
            activity.originalFragment?.resetSelection()
        }
        activity.hideLoading()
    }
}
