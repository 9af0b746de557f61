/*
 * Appends a line to the activity's error view with a fixed label, the exception's simple class
 * name in parentheses and its message. For example, a FileNotFoundException with message m ends in
 * (FileNotFoundException): m. BackgroundMusicDownloadTask posts it when WAV conversion throws.
 */
package app.test;

import com.evriza.daquan.ui.test.TestActivity;
import app.common.text.util.TextBuilder;

import kotlin.jvm.internal.Reflection;

public final class ConvertErrorTask implements Runnable {
    public final TestActivity activity;
    public final Exception error;

    public ConvertErrorTask(TestActivity testActivity, Exception error) {
        this.activity = testActivity;
        this.error = error;
    }

    @Override
    public final void run() {
        this.activity.binding.errorText.append(TextBuilder.newBuilder("    \u8f6c\u6362\u5931\u8d25(")
                .append(Reflection.getOrCreateKotlinClass(this.error.getClass()).getSimpleName())
                .append("): ").append(this.error.getMessage()).append('\n').toString());
    }
}
