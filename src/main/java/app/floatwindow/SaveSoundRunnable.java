package app.floatwindow;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.files.FileUriUtils;
import app.dalvenia.listeners.VoiceEffect;
import app.common.text.util.TextBuilder;
import com.demon.fmodsound.FmodSound;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;

/**
 * Runs the chosen effect over a recording and writes it as a WAV file named after the source and
 * the effect, then reports the result on the UI thread.
 */
public final class SaveSoundRunnable implements Runnable {
    public final Context context;
    public final File voiceFile;
    public final VoiceEffect soundEffect;
    public final Function2 successCallback;

    @Override
    public final void run() {
        Context context1 = this.context;
        File voiceFile1 = this.voiceFile;
        VoiceEffect soundEffect1 = this.soundEffect;
        Function2 successCallback1 = this.successCallback;
        String name = FileUriUtils.INSTANCE.nameWithoutExtension(voiceFile1) + "-" + soundEffect1.name();
        File externalFilesDir = context1.getExternalFilesDir(null);
        // Falls back to internal storage when external storage is not available.
        if (externalFilesDir == null) {
            externalFilesDir = context1.getFilesDir();
        }
        File dir = TextBuilder.fileWithSuffix(externalFilesDir, externalFilesDir, "/audio/wav/");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        String absolutePath = new File(dir, TextBuilder.concat(name, ".wav")).getAbsolutePath();
        Integer type = soundEffect1.getType();
        // Throws if the effect has no numeric type, so an effect without a type cannot be saved
        // here.
        Intrinsics.checkNotNull(type);
        int intValue = type;
        // The native result code is passed to the callback unchanged, together with the output
        // path.
        int saveSound = FmodSound.saveSound(voiceFile1.getAbsolutePath(), intValue, new File(absolutePath).getAbsolutePath());
        new Handler(Looper.getMainLooper()).post(new SuccessCallbackRunnable(successCallback1, saveSound, absolutePath));
    }

    public SaveSoundRunnable(Context context1, File voiceFile1, VoiceEffect soundEffect1, Function2 successCallback1) {
        this.context = context1;
        this.voiceFile = voiceFile1;
        this.soundEffect = soundEffect1;
        this.successCallback = successCallback1;
    }
}
