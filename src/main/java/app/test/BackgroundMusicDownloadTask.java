/*
 * Runs on a worker thread and picks the background music entry at the activity's musicIndex. It
 * copies that entry's bundled MP3 asset into the app's external music directory, then decodes the
 * same bytes to a WAV file with the JLayer Converter. Progress is reported by posting small
 * Runnables through runOnUiThread, because Android view updates belong on the UI thread. An entry
 * whose type is not positive has no asset path and only produces a log line.
 */
package app.test;

import android.content.Context;

import com.evriza.daquan.bean.BackgroundMusicBean;
import com.evriza.daquan.ui.test.TestActivity;
import app.common.text.util.TextBuilder;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;

import app.audio.VoiceDataHelper;

import javazoom.jl.converter.Converter;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public final class BackgroundMusicDownloadTask implements Runnable {
    public final TestActivity activity;
    public final Context context;

    public BackgroundMusicDownloadTask(TestActivity testActivity, Context context) {
        this.activity = testActivity;
        this.context = context;
    }

    @Override
    public final void run() {
        try {
            // The index is read from activity state when the task runs, not when it was clicked;
            // an out-of-range musicIndex throws here and is rethrown from the outer catch.
            BackgroundMusicBean bean = VoiceDataHelper.getBackgroundMusics()[activity.musicIndex];
            String assetPath;
            if (bean.type > 0) {
                // The asset name is built from the sound/background_ prefix, the entry's type and
                // the .mp3 suffix; only positive types get a path.
                assetPath = TextBuilder.appendAndBuild(TextBuilder.newBuilder("sound/background_"), bean.type, ".mp3");
            } else {
                assetPath = null;
            }
            if (assetPath != null) {
                activity.runOnUiThread(new ResourceSavedTask(activity, bean, assetPath));
                File musicDir = context.getExternalFilesDir("music");
                // The timestamp suffix keeps repeated runs for the same entry from reusing file
                // names, and the MP3 and WAV share this base name.
                String baseName = bean.name + "_" + System.currentTimeMillis();
                File mp3File = new File(musicDir, TextBuilder.concat(baseName, ".mp3"));
                File wavFile = new File(musicDir, TextBuilder.concat(baseName, ".wav"));
                InputStream input = context.getAssets().open(assetPath);
                Throwable error = null;
                try {
                    // The whole asset is read into memory once, so the same bytes can be written
                    // to disk and fed to the converter without reopening the asset.
                    byte[] bytes = ByteStreamsKt.readBytes(input);
                    FileOutputStream output = new FileOutputStream(mp3File);
                    Throwable writeError = null;
                    try {
                        output.write(bytes);
                    } catch (Throwable e) {
                        writeError = e;
                        throw e;
                    } finally {
                        // closeFinally closes the stream; if the write failed, any close failure
                        // is added as suppressed to the original error instead of replacing it.
                        CloseableKt.closeFinally(output, writeError);
                    }
                    // A conversion Exception is shown in the error view and does not abort the
                    // task; the input stream is still closed by the outer finally.
                    try {
                        activity.runOnUiThread(new WavReadyTask(activity, wavFile));
                        long startMillis = System.currentTimeMillis();
                        // The converter reads from the in-memory bytes and writes to the WAV path,
                        // and the listener receives the start time taken just before.
                        new Converter()
                                .convert(new ByteArrayInputStream(bytes), wavFile.getAbsolutePath(),
                                new ConvertProgressListener(startMillis, activity), null);
                    } catch (Exception e) {
                        activity.runOnUiThread(new ConvertErrorTask(activity, e));
                    }
                } catch (Throwable e) {
                    error = e;
                    throw e;
                } finally {
                    CloseableKt.closeFinally(input, error);
                }
                // Returning here skips the empty-path log below, which is reached only when no
                // asset path was built.
                return;
            }
            activity.runOnUiThread(new EmptyPathLogTask(activity, bean));
        } catch (Throwable thrown) {
            // Runnable.run cannot declare checked exceptions, so every throwable is passed through
            // sneakyThrow and propagates unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
