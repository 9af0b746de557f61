/*
 * Appends a fixed label and the utterance id to the log view, with a leading newline, so each file
 * synthesis starts a new block.
 */
package app.test;

import com.evriza.daquan.ui.test.TestActivity;

public final class FileSynthStartTask implements Runnable {
    public final TestActivity activity;
    public final String utteranceId;

    public FileSynthStartTask(TestActivity testActivity, String utteranceId) {
        this.activity = testActivity;
        this.utteranceId = utteranceId;
    }

    @Override
    public final void run() {
        this.activity.binding.logText.append("\n\u8bed\u97f3\u6587\u4ef6\u751f\u6210\u5f00\u59cb: " + this.utteranceId + "\n");
    }
}
