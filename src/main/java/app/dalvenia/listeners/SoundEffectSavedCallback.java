package app.dalvenia.listeners;

import kotlin.jvm.functions.Function2;

/**
 * Delivers a save result to the caller's callback as a success flag plus the output path.
 */
public final class SoundEffectSavedCallback implements Runnable {

    public final Function2 successCallback;

    public final int result;

    public final String effectFilePath;
    @Override
    public final void run() {
        Function2 callback = this.successCallback;
        int i = this.result;
        String str = this.effectFilePath;
        // a result of 0 from FmodSound.saveSound means the file was written
        callback.invoke(i == 0, str);
    }

    public SoundEffectSavedCallback(Function2 callback, int i, String str) {
        this.successCallback = callback;
        this.result = i;
        this.effectFilePath = str;
    }
}
