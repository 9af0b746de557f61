/*
 * Appends a synthesis failure to the error view as a fixed label, the utterance id in parentheses
 * and the integer error code.
 */
package app.test;

import com.evriza.daquan.ui.test.TestActivity;

public final class SynthFailedTask implements Runnable {
    public final TestActivity activity;
    public final int code;
    public final String utteranceId;

    /**
     * The arguments come id first, then code.
     */
    public SynthFailedTask(TestActivity testActivity, String utteranceId, int errorCode) {
        this.activity = testActivity;
        this.utteranceId = utteranceId;
        this.code = errorCode;
    }

    @Override
    public final void run() {
        this.activity.binding.errorText.append("\n\u8bed\u97f3\u5408\u6210\u5931\u8d25(" + this.utteranceId + "): " + this.code + "\n");
    }
}
