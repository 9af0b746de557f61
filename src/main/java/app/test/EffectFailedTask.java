/*
 * Appends to the error view a line with a fixed label, the effect's name in parentheses and the
 * absolute output path. VoiceEffectTask posts it to the UI thread when FmodSound.saveSound returns
 * a non-zero value.
 */
package app.test;

import com.evriza.daquan.bean.VoiceEffectBean;
import com.evriza.daquan.ui.test.TestActivity;
import app.common.text.util.TextBuilder;

import java.io.File;

public final class EffectFailedTask implements Runnable {
    public final TestActivity activity;
    public final VoiceEffectBean effect;
    public final File effectFile;

    /**
     * The path is the intended output location, which may not exist after a failure.
     */
    public EffectFailedTask(TestActivity testActivity, VoiceEffectBean voiceEffectBean, File file) {
        this.activity = testActivity;
        this.effect = voiceEffectBean;
        this.effectFile = file;
    }

    @Override
    public final void run() {
        this.activity.binding.errorText.append(TextBuilder.newBuilder("\u53d8\u58f0\u5931\u8d25(").append(this.effect.name)
                .append("): ").append(this.effectFile.getAbsolutePath()).append('\n').toString());
    }
}
