/*
 * Background task that turns one raw PCM recording into a playable wav file by writing a 44-byte
 * header and then copying the PCM bytes after it. It reports the outcome only by logging and
 * always counts down the shared latch, so a thread waiting on that latch resumes whether
 * conversion worked or not.
 */
package app.ui.record;

import android.util.Log;

import app.audio.wav.AudioFileUtils;
import app.audio.wav.WavHeader;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.CountDownLatch;

public final class PcmToWavRunnable implements Runnable {

    public final AudioRecorder recorder;

    public final String fileName;

    /**
     * Counted down once at the end of every run, on success and on failure.
     */
    public final CountDownLatch countDownLatch;
    @Override
    public final void run() {
        boolean converted = false;
        byte[] header;

        // Both paths are derived from the same name, so the wav file sits beside its PCM source
        // under the recorder's storage rules.
        String wavPath = AudioFileUtils.getFilePath(recorder.getContext(), fileName);
        String pcmPath = AudioFileUtils.getPcmPath(recorder.getContext(), fileName);
        File file = new File(pcmPath);
        // If the PCM file is missing, nothing is written and the run ends as a failure.
        if (file.exists()) {
            int length = (int) file.length();
            WavHeader wavHeader = new WavHeader();
            // The RIFF size counts everything after its own field: 36 header bytes plus the data,
            // so 88200 bytes of PCM (one second at 44100 Hz, mono, 16 bit) give 88236.
            wavHeader.riffChunkSize = length + 36;
            // Format 1 is uncompressed PCM; with one channel, 44100 Hz and 16 bits, the header
            // must match how the samples were captured or playback speed and pitch are wrong.
            wavHeader.audioFormat = 1;
            wavHeader.channels = 1;
            wavHeader.sampleRate = 44100;
            wavHeader.bitsPerSample = 16;
            wavHeader.dataSize = length;

            try {
                // A header that cannot be built leaves header null, which skips writing and counts
                // as a failure.
                header = wavHeader.toBytes();
            } catch (IOException ignored) {
                header = null;
            }
            // a complete wav header is 44 bytes
            if (header != null && header.length == 44) {
                File wavFile = new File(wavPath);
                // Any earlier wav with this name is removed before writing.
                if (wavFile.exists()) {
                    wavFile.delete();
                }
                byte[] buffer = new byte[8196];
                BufferedOutputStream bufferedOutputStream = null;
                BufferedInputStream bufferedInputStream = null;
                try {
                    bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(wavPath));
                    bufferedOutputStream.write(header);
                    bufferedInputStream = new BufferedInputStream(new FileInputStream(file));
                    // Copies the PCM bytes in chunks of up to 8196 bytes after the header until
                    // end of file.
                    for (int read = bufferedInputStream.read(buffer); read != -1; read = bufferedInputStream.read(buffer)) {
                        bufferedOutputStream.write(buffer, 0, read);
                    }
                    converted = true;
                } catch (IOException ignored) {
                    converted = false;
                } finally {
                    // Closing the output stream flushes its buffered tail to disk; close errors
                    // are ignored.
                    if (bufferedOutputStream != null) {
                        try {
                            bufferedOutputStream.close();
                        } catch (IOException ignored) {
                        }
                    }
                    if (bufferedInputStream != null) {
                        try {
                            bufferedInputStream.close();
                        } catch (IOException ignored) {
                        }
                    }
                }
            }
        }
        // Both branches count down, so a waiting thread is released whatever happened.
        if (converted) {
            Log.i("AudioRecorder", "保存wav文件成功 " + wavPath);
            countDownLatch.countDown();
        } else {
            Log.e("AudioRecorder", "makePCMFileToWAVFile fail");
            countDownLatch.countDown();
        }
    }

    public PcmToWavRunnable(AudioRecorder audioRecorder, String fileName, CountDownLatch countDownLatch) {
        this.recorder = audioRecorder;
        this.fileName = fileName;
        this.countDownLatch = countDownLatch;
    }
}
