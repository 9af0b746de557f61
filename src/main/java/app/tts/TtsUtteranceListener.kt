/*
 * Routes speech engine callbacks by utterance ID prefix. IDs starting with "play_" drive the
 * playing state, which is posted to the UI thread. IDs starting with "file_" mark synthesis to a
 * file.
 */
package app.tts

import android.speech.tts.UtteranceProgressListener
import com.evriza.daquan.ui.tts.TtsActivity

internal class TtsUtteranceListener(private val activity: TtsActivity) : UtteranceProgressListener() {
    override fun onStart(utteranceId: String) {

        if (utteranceId.startsWith("play_")) {
            activity.runOnUiThread(SetPlayingStateTask(activity))
        } else if (utteranceId.startsWith("file_")) {

        }


    }

    override fun onDone(utteranceId: String) {
        if (utteranceId.startsWith("play_")) {
            activity.runOnUiThread(ResetPlayStateTask(activity))
        } else if (utteranceId.startsWith("file_")) {
            // The latch is counted down on both success and error for file utterances, so a thread
            // waiting on it is released either way.
            activity.synthLatch?.countDown()
        }
    }

    override fun onError(utteranceId: String, errorCode: Int) {
        super.onError(utteranceId, errorCode)
        if (utteranceId.startsWith("play_")) {
        } else if (utteranceId.startsWith("file_")) {
            activity.synthLatch?.countDown()
        }
    }

    /**
     * This override is required because the one-argument form is abstract; it does nothing here.
     */
    override fun onError(utteranceId: String) {
    }
}
