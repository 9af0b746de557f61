/*
 * Appends a fixed label and the given elapsed milliseconds to the activity's log view, with no
 * trailing newline, so the next log text continues on the same line.
 */
package app.test;

import com.evriza.daquan.ui.test.TestActivity;

public final class ConvertDoneTask implements Runnable {
    public final TestActivity activity;
    public final long elapsed;

    public ConvertDoneTask(TestActivity testActivity, long elapsedMillis) {
        this.activity = testActivity;
        this.elapsed = elapsedMillis;
    }

    @Override
    public final void run() {
        this.activity.binding.logText.append("    \u8f6c\u6362\u5b8c\u6210(\u8017\u65f6: " + this.elapsed + "ms)");
    }
}
