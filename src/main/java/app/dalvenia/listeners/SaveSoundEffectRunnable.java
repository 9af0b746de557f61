/*
 * Background task that renders a voice file through one sound effect into a new wav file, then
 * reports the outcome on the UI thread. It builds the output path from the voice file's name and
 * the effect's name, calls FmodSound.saveSound, and posts a SoundEffectSavedCallback carrying the
 * native result code and the output path.
 */
package app.dalvenia.listeners;

import app.common.text.util.TextBuilder;
import app.files.FileUriUtils;
import com.evriza.daquan.ui.dalveNia.DalveNiaActivity;
import com.demon.fmodsound.FmodSound;

import java.io.File;
import java.util.Objects;

import kotlin.jvm.functions.Function2;

public final class SaveSoundEffectRunnable implements Runnable {

    public final DalveNiaActivity activity;

    public final File voiceFile;

    public final VoiceEffect soundEffect;

    public final Function2 successCallback;
    @Override
    public final void run() {
        // For a voice file 123.pcm and an effect whose name() is E, this gives 123-E, so the
        // output becomes 123-E.wav.
        String name = FileUriUtils.INSTANCE.nameWithoutExtension(voiceFile) + '-' + soundEffect.name();
        File externalFilesDir = activity.getExternalFilesDir(null);
        // getExternalFilesDir returns null when shared storage is unavailable, so internal app
        // storage is used instead.
        if (externalFilesDir == null) {
            externalFilesDir = activity.getFilesDir();
        }
        // directory that holds the wav files
        File dir = TextBuilder.fileWithSuffix(externalFilesDir, externalFilesDir, "/audio/wav/");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        String absolutePath = new File(dir, TextBuilder.concat(name, ".wav")).getAbsolutePath();
        Integer type = soundEffect.getType();
        // An effect without a type throws here, before any file is written and before the callback
        // is posted.
        Objects.requireNonNull(type);
        // The native save runs on the calling thread and blocks it, which is why this work is a
        // Runnable.
        int result = FmodSound.saveSound(voiceFile.getAbsolutePath(), type.intValue(), new File(absolutePath).getAbsolutePath());
        // The callback is posted to the UI thread so the caller may touch views from it.
        activity.runOnUiThread(new SoundEffectSavedCallback(successCallback, result, absolutePath));
    }

    public SaveSoundEffectRunnable(DalveNiaActivity dalveNiaActivity, File file, VoiceEffect voiceEffect, Function2 callback) {
        this.activity = dalveNiaActivity;
        this.voiceFile = file;
        this.soundEffect = voiceEffect;
        this.successCallback = callback;
    }
}
