package app.tts

import com.evriza.daquan.ui.tts.TtsActivity

internal class SeekToLambda(private val activity: TtsActivity) : (Long) -> Unit {

    /**
     * Forwards the delay in milliseconds to the activity unchanged.
     */
    override fun invoke(ms: Long) {
        activity.playAfterDelay(ms)
    }
}
