/*
 * Renders a voice file through FmodSound with one VoiceEffect applied, then hands the result code
 * and output path to successCallback. Saving runs on whichever thread executes this runnable; only
 * the callback is posted to the main Looper.
 */
package app.floatwindow;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.files.FileUriUtils;
import app.dalvenia.listeners.VoiceEffect;
import app.common.text.util.TextBuilder;
import com.demon.fmodsound.FmodSound;

import kotlin.jvm.functions.Function2;

import java.io.File;

public final class SaveSoundRunnable implements Runnable {
    public final Context context;
    public final File voiceFile;
    public final VoiceEffect soundEffect;
    public final Function2 successCallback;

    @Override
    public final void run() {
        String name = FileUriUtils.INSTANCE.nameWithoutExtension(voiceFile) + "-" + soundEffect.name();
        File externalFilesDir = context.getExternalFilesDir(null);
        if (externalFilesDir == null) {
            externalFilesDir = context.getFilesDir();
        }
        File dir = TextBuilder.fileWithSuffix(externalFilesDir, externalFilesDir, "/audio/wav/");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The output is the source name without extension, a dash and the effect name, plus .wav:
        // clip.wav with None becomes clip-None.wav. It goes in the same directory
        // RecordStopClickListener builds.
        String absolutePath = new File(dir, TextBuilder.concat(name, ".wav")).getAbsolutePath();
        Integer type = soundEffect.getType();
        int intValue = type;
        int resultCode = FmodSound.saveSound(voiceFile.getAbsolutePath(), intValue, new File(absolutePath).getAbsolutePath());
        new Handler(Looper.getMainLooper()).post(new SuccessCallbackRunnable(successCallback, resultCode, absolutePath));
    }

    public SaveSoundRunnable(Context context, File voiceFile, VoiceEffect soundEffect, Function2 successCallback) {
        this.context = context;
        this.voiceFile = voiceFile;
        this.soundEffect = soundEffect;
        this.successCallback = successCallback;
    }
}
