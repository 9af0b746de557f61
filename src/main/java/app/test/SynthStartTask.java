/*
 * Appends a fixed label and the utterance id to the log view, with a leading newline, so each
 * synthesis starts a new block.
 */
package app.test;

import com.evriza.daquan.ui.test.TestActivity;

public final class SynthStartTask implements Runnable {
    public final TestActivity activity;
    public final String utteranceId;

    public SynthStartTask(TestActivity testActivity, String utteranceId) {
        this.activity = testActivity;
        this.utteranceId = utteranceId;
    }

    @Override
    public final void run() {
        this.activity.binding.logText.append("\n\u8bed\u97f3\u5408\u6210\u5f00\u59cb: " + this.utteranceId + "\n");
    }
}
