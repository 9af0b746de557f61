/*
 * Appends a fixed label and the utterance id to the log view, with a leading newline, so each
 * playback starts a new block.
 */
package app.test;

import com.evriza.daquan.ui.test.TestActivity;

public final class SpeechStartTask implements Runnable {
    public final TestActivity activity;
    public final String utteranceId;

    public SpeechStartTask(TestActivity testActivity, String utteranceId) {
        this.activity = testActivity;
        this.utteranceId = utteranceId;
    }

    @Override
    public final void run() {
        this.activity.binding.logText.append("\n\u8bed\u97f3\u64ad\u653e\u5f00\u59cb: " + this.utteranceId + "\n");
    }
}
