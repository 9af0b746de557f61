/*
 * Appends a log line with a fixed label, the effect's name in parentheses and the absolute path of
 * the output file. VoiceEffectTask posts it to the UI thread when FmodSound.saveSound returns 0.
 */
package app.test;

import com.evriza.daquan.bean.VoiceEffectBean;
import com.evriza.daquan.ui.test.TestActivity;
import app.common.text.util.TextBuilder;

import java.io.File;

public final class EffectDoneTask implements Runnable {
    public final TestActivity activity;
    public final VoiceEffectBean effect;
    public final File effectFile;

    /**
     * The effect and file are captured on the worker thread, so the UI thread only reads them.
     */
    public EffectDoneTask(TestActivity testActivity, VoiceEffectBean voiceEffectBean, File file) {
        this.activity = testActivity;
        this.effect = voiceEffectBean;
        this.effectFile = file;
    }

    @Override
    public final void run() {
        this.activity.binding.logText.append(TextBuilder.newBuilder("\u53d8\u58f0\u5b8c\u6210(").append(this.effect.name)
                .append("): ").append(this.effectFile.getAbsolutePath()).append('\n').toString());
    }
}
