/*
 * Wraps a finished effect result as a Runnable, so it can be handed to another thread. On run,
 * resultCode 0 is reported as success and any other code as failure, and the file path is passed
 * in both cases.
 */
package app.floatwindow;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SuccessCallbackRunnable implements Runnable {
    public final Function2<Boolean, String, Unit> successCallback;
    public final int resultCode;
    public final String effectFilePath;

    public SuccessCallbackRunnable(
        Function2<Boolean, String, Unit> successCallback,
        int resultCode,
        String effectFilePath
    ) {
        this.successCallback = successCallback;
        this.resultCode = resultCode;
        this.effectFilePath = effectFilePath;
    }

    @Override
    public final void run() {
        successCallback.invoke(resultCode == 0, effectFilePath);
    }
}
