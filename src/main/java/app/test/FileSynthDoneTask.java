/*
 * Appends a fixed label and the utterance id of a finished file synthesis to the log view, ending
 * the line.
 */
package app.test;

import com.evriza.daquan.ui.test.TestActivity;

public final class FileSynthDoneTask implements Runnable {
    public final TestActivity activity;
    public final String utteranceId;

    public FileSynthDoneTask(TestActivity testActivity, String utteranceId) {
        this.activity = testActivity;
        this.utteranceId = utteranceId;
    }

    @Override
    public final void run() {
        this.activity.binding.logText.append("\u8bed\u97f3\u6587\u4ef6\u751f\u6210\u7ed3\u675f: " + this.utteranceId + "\n");
    }
}
