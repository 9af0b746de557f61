/*
 * Appends a fixed label and the id of an utterance whose synthesis ended to the log view, ending
 * the line.
 */
package app.test;

import com.evriza.daquan.ui.test.TestActivity;

public final class SynthEndTask implements Runnable {
    public final TestActivity activity;
    public final String utteranceId;

    public SynthEndTask(TestActivity testActivity, String utteranceId) {
        this.activity = testActivity;
        this.utteranceId = utteranceId;
    }

    @Override
    public final void run() {
        this.activity.binding.logText.append("\u8bed\u97f3\u5408\u6210\u7ed3\u675f: " + this.utteranceId + "\n");
    }
}
