/*
 * Runnable that reports a saved sound effect to a two-argument callback: a success flag and the
 * output path. SaveSoundTask posts it to the UI thread.
 */
package app.tts;

import kotlin.jvm.functions.Function2;

public final class InvokeCallbackTask implements Runnable {
    public final Function2 successCallback;
    public final int resultCode;
    public final String effectFilePath;

    public InvokeCallbackTask(Function2 successCallback, int resultCode, String effectFilePath) {
        this.successCallback = successCallback;
        this.resultCode = resultCode;
        this.effectFilePath = effectFilePath;
    }

    @Override
    public final void run() {
        // The flag is true only for result code zero, but the path is passed either way, so the
        // callback must check the flag before using the file.
        successCallback.invoke(resultCode == 0, effectFilePath);
    }
}
