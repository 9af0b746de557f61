package app.tts

import com.evriza.daquan.ui.tts.TtsActivity

internal class SeekToLambda(private val activity: TtsActivity) : (Long) -> Unit {

    /**
     * Forwards the delay in seconds to the activity unchanged.
     */
    override fun invoke(seconds: Long) {
        activity.playAfterDelay(seconds)
    }
}
