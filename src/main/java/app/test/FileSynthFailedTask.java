/*
 * Appends to the error view a fixed label, the utterance id in parentheses and the integer error
 * code, each on its own line.
 */
package app.test;

import com.evriza.daquan.ui.test.TestActivity;

public final class FileSynthFailedTask implements Runnable {
    public final TestActivity activity;
    public final int code;
    public final String utteranceId;

    /**
     * The arguments come id first, then code, which is not the field order.
     */
    public FileSynthFailedTask(TestActivity testActivity, String utteranceId, int errorCode) {
        this.activity = testActivity;
        this.utteranceId = utteranceId;
        this.code = errorCode;
    }

    @Override
    public final void run() {
        this.activity.binding.errorText.append("\n\u8bed\u97f3\u6587\u4ef6\u751f\u6210\u5931\u8d25(" + this.utteranceId + "): " + this.code + "\n");
    }
}
