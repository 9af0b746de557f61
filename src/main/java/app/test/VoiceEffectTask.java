/*
 * Applies the activity's currently selected voice effect to a voice file with FmodSound.saveSound
 * and writes the result under the external effect directory. The return code chooses which task is
 * posted to the UI thread: EffectDoneTask or EffectFailedTask.
 */
package app.test;

import android.util.Log;

import com.evriza.daquan.bean.VoiceEffectBean;
import com.evriza.daquan.ui.test.TestActivity;
import com.demon.fmodsound.FmodSound;

import app.audio.VoiceDataHelper;

import java.io.File;

public final class VoiceEffectTask implements Runnable {
    public final TestActivity activity;
    public final File voiceFile;

    public VoiceEffectTask(TestActivity testActivity, File file) {
        this.activity = testActivity;
        this.voiceFile = file;
    }

    @Override
    public final void run() {
        // The input's file name is reused, so voice/x.wav maps to effect/x.wav, and reruns on the
        // same input target the same output path.
        File effectFile = new File(this.activity.getExternalFilesDir("effect"), this.voiceFile.getName());
        // The effect is looked up from effectIndex when the task runs; an out-of-range index
        // throws before any file work.
        VoiceEffectBean effect = VoiceDataHelper.getVoiceEffects()[this.activity.effectIndex];
        Log.d("answer-fmod", this.voiceFile.getAbsolutePath() + " == " + effectFile.getAbsolutePath());
        // FmodSound returns 0 when the effect file was written
        if (FmodSound.saveSound(this.voiceFile.getAbsolutePath(), effect.type, effectFile.getAbsolutePath()) == 0) {
            this.activity.runOnUiThread(new EffectDoneTask(this.activity, effect, effectFile));
        } else {
            this.activity.runOnUiThread(new EffectFailedTask(this.activity, effect, effectFile));
        }
    }
}
