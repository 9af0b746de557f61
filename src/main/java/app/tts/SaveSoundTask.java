/*
 * Renders a voice file through an FmodSound effect into a wav file under the app's audio/wav
 * folder. It then posts an InvokeCallbackTask to the UI thread with the result code and the output
 * path.
 */
package app.tts;

import com.evriza.daquan.ui.tts.TtsActivity;
import com.demon.fmodsound.FmodSound;

import app.dalvenia.listeners.VoiceEffect;
import app.files.FileUriUtils;
import app.common.text.util.TextBuilder;

import java.io.File;

import kotlin.jvm.functions.Function2;

public final class SaveSoundTask implements Runnable {
    public final TtsActivity activity;
    public final File voiceFile;
    public final VoiceEffect soundEffect;
    public final Function2 successCallback;

    public SaveSoundTask(TtsActivity ttsActivity, File file, VoiceEffect voiceEffect, Function2 successCallback) {
        this.activity = ttsActivity;
        this.voiceFile = file;
        this.soundEffect = voiceEffect;
        this.successCallback = successCallback;
    }

    @Override
    public final void run() {
        // Render the voice with the chosen effect into a wav file, then report the result on the UI thread
        String name = FileUriUtils.INSTANCE.nameWithoutExtension(voiceFile) + "-" + soundEffect.name();
        File externalFilesDir = activity.getExternalFilesDir(null);
        // getExternalFilesDir returns null when external storage is unavailable, so internal
        // storage is used instead.
        if (externalFilesDir == null) {
            externalFilesDir = activity.getFilesDir();
        }
        File dir = TextBuilder.fileWithSuffix(externalFilesDir, externalFilesDir, "/audio/wav/");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        String absolutePath = new File(dir, TextBuilder.concat(name, ".wav")).getAbsolutePath();
        int type = soundEffect.getType();
        // saveSound runs synchronously and returns a code. InvokeCallbackTask treats zero as
        // success.
        int result = FmodSound.saveSound(voiceFile.getAbsolutePath(), type, new File(absolutePath).getAbsolutePath());
        activity.runOnUiThread(new InvokeCallbackTask(successCallback, result, absolutePath));
    }
}
