package app.test;

import com.evriza.daquan.ui.test.TestActivity;
import app.common.text.util.TextBuilder;

import java.io.File;

/**
 * Appends a marker line with the absolute WAV path to the log view. BackgroundMusicDownloadTask
 * posts it after the MP3 copy and before conversion starts, so it names the target, not a finished
 * file.
 */
public final class WavReadyTask implements Runnable {
    public final TestActivity activity;
    public final File wavFile;

    public WavReadyTask(TestActivity testActivity, File file) {
        this.activity = testActivity;
        this.wavFile = file;
    }

    @Override
    public final void run() {
        this.activity.binding.logText.append(TextBuilder.newBuilder("\n******** \u8f6c\u6362\u4e3aWAV: ")
                .append(this.wavFile.getAbsolutePath()).append('\n').toString());
    }
}
