/*
 * Uses the same format as ConvertErrorTask with a different fixed label: the throwable's simple
 * class name in parentheses, then its message and a newline, appended to the error view. Unlike
 * ConvertErrorTask it accepts any Throwable, including Errors.
 */
package app.test;

import com.evriza.daquan.ui.test.TestActivity;
import app.common.text.util.TextBuilder;

import kotlin.jvm.internal.Reflection;

public final class ConvertExceptionTask implements Runnable {
    public final TestActivity activity;
    public final Throwable throwable;

    public ConvertExceptionTask(TestActivity testActivity, Throwable throwable) {
        this.activity = testActivity;
        this.throwable = throwable;
    }

    @Override
    public final void run() {
        this.activity.binding.errorText.append(TextBuilder.newBuilder("    \u8f6c\u6362\u5f02\u5e38(")
                .append(Reflection.getOrCreateKotlinClass(this.throwable.getClass()).getSimpleName())
                .append("): ").append(this.throwable.getMessage()).append('\n').toString());
    }
}
