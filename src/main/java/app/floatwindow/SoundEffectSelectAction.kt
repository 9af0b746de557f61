/*
 * Handles an effect chosen in VoiceEffectPopup. Background effects, and voice effects already
 * rendered in cachedSpeech, become the selection at once. Otherwise the original recording is
 * rendered with the effect on the manager's executor. On success the new path is cached and the
 * effect selected; on failure the popup's voice-effect selection is reset.
 */
package app.floatwindow

import android.content.Context
import app.dalvenia.listeners.VoiceEffect
import app.ui.record.CachedSpeech
import java.io.File
import kotlin.jvm.internal.Ref

class SoundEffectSelectAction(
    private val cachedSpeech: CachedSpeech,
    private val selectedEffect: Ref.ObjectRef<VoiceEffect>,
    private val manager: FloatWindowManager,
    private val context: Context,
    private val popup: VoiceEffectPopup
) : Function2<Boolean, VoiceEffect, Unit> {

    override fun invoke(isVoiceEffect: Boolean, soundEffect: VoiceEffect) {
        if (isVoiceEffect) {
            if (cachedSpeech.paths.containsKey(soundEffect)) {
                selectedEffect.element = soundEffect
                return
            }
            val file = File(
                cachedSpeech.getPath(VoiceEffect.None) ?: throw Exception("不存在原声文件")
            )
            val onSaved: Function2<Boolean, String, Unit> = {
                success, filePath ->
                if (success) {
                    cachedSpeech.paths.put(soundEffect, filePath)
                    selectedEffect.element = soundEffect
                } else {
                    popup.voiceEffectAdapter?.resetSelection()
                }
            }
            // Rendering runs on the manager's executor. selectedEffect changes only after it
            // succeeds.
            manager.executor.execute(
                SaveSoundRunnable(
                    context,
                    file,
                    soundEffect,
                    onSaved
                )
            )
            return
        }
        // isVoiceEffect false means a background effect, which needs no rendering.
        selectedEffect.element = soundEffect
    }
}
