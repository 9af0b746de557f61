/*
 * Handles the outcome of selecting a file for a voice effect. On success it caches the path under
 * that effect and makes the effect current. On failure it clears the fragment's selection.
 */
package app.tts

import app.ui.record.CachedSpeech
import app.dalvenia.listeners.VoiceEffect
import com.evriza.daquan.ui.tts.TtsActivity

internal class FileSelectedLambda(
    private val cache: CachedSpeech,
    private val mode: VoiceEffect,
    private val activity: TtsActivity
) : (Boolean, String) -> Unit {

    override fun invoke(success: Boolean, path: String) {
        if (success) {
            cache.paths[mode] = path
            activity.originalEffect = mode
        } else {
            activity.originalFragment?.resetSelection()
        }
        // Runs on both outcomes, so the loading indicator never stays up after a selection.
        activity.dismissLoading()
    }
}
