/*
 * Background task that runs the recorder's file-writing loop and logs, rather than rethrows, any
 * IOException it raises.
 */
package app.ui.record;

import android.util.Log;

import java.io.IOException;

public final class WriteAudioRunnable implements Runnable {

    public final AudioRecorder recorder;
    @Override
    public final void run() {
        try {
            recorder.writeAudioDataToFile();
        } catch (IOException e) {
            Log.e("AudioRecorder", "writeAudioDataToFile: ", e);
        }
    }

    public WriteAudioRunnable(AudioRecorder audioRecorder) {
        this.recorder = audioRecorder;
    }
}
