/*
 * UI-thread step that turns the native save result into a success flag and hands it, with the
 * output path, to the caller's callback.
 */
package app.dalvenia.listeners;

import kotlin.jvm.functions.Function2;

public final class SoundEffectSavedCallback implements Runnable {

    public final Function2 successCallback;

    public final int result;

    /**
     * The path is passed even on failure, so callers must check the flag before using the file.
     */
    public final String effectFilePath;
    @Override
    public final void run() {
        // a result of 0 from FmodSound.saveSound means the file was written
        successCallback.invoke(result == 0, effectFilePath);
    }

    public SoundEffectSavedCallback(Function2 callback, int result, String effectFilePath) {
        this.successCallback = callback;
        this.result = result;
        this.effectFilePath = effectFilePath;
    }
}
