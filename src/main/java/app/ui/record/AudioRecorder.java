package app.ui.record;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.util.Log;

import app.audio.wav.AudioFileUtils;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.CountDownLatch;

/**
 * Records the microphone as 44.1 kHz mono 16-bit PCM into audio/pcm/<name>.pcm, and on stop wraps
 * it as audio/wav/<name>.wav.
 */
public class AudioRecorder {
    private static final int SAMPLE_RATE = 44100;
    private static final int CHANNEL = AudioFormat.CHANNEL_IN_MONO;
    private static final int ENCODING = AudioFormat.ENCODING_PCM_16BIT;

    private final Context context;
    /**
     * Name of the current recording without extension; null until createAudio is called.
     */
    public String fileName;
    private AudioRecord audioRecord;
    private int bufferSize;
    private volatile boolean isRecording;
    // Released once the WAV file has been written, or its writing has failed.
    private CountDownLatch wavLatch;

    /**
     * Nothing is opened here; createAudio prepares the AudioRecord.
     */
    public AudioRecorder(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Sets up a new recording under the given name. The caller must hold RECORD_AUDIO.
     */
    @SuppressLint("MissingPermission")
    public void createAudio(String name) {
        fileName = name;
        // At 44100 Hz, mono and 16 bits, one second of audio is 88200 bytes.
        bufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, CHANNEL, ENCODING);
        audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, CHANNEL, ENCODING, bufferSize);
    }

    public void startRecord() {
        // A new latch for each recording, made before the thread starts so both sides share it.
        wavLatch = new CountDownLatch(1);
        audioRecord.startRecording();
        // Set before the thread starts; otherwise its loop could end at once.
        isRecording = true;
        new Thread(new WriteAudioRunnable(this), "AudioRecorder").start();
    }

    /**
     * Stops the microphone and returns once the WAV file is complete.
     */
    public void stopRecord() {
        // Volatile, so the recording thread sees the change and leaves its loop.
        isRecording = false;
        audioRecord.stop();
        try {
            // Blocks the caller until the WAV file is done.
            wavLatch.await();
        } catch (InterruptedException e) {
            // On interrupt the flag is restored and the method returns without waiting for the
            // WAV.
            Thread.currentThread().interrupt();
        }
    }

    public void release() {
        if (audioRecord != null) {
            // audioRecord is set to null afterwards, so a second release does nothing.
            audioRecord.release();
            audioRecord = null;
        }
    }

    /**
     * Blocking loop of the recording thread: copies what the microphone delivers into the PCM file
     * until stopRecord, then converts the file to WAV.
     */
    public void writeAudioDataToFile() throws IOException {
        try (FileOutputStream out = new FileOutputStream(AudioFileUtils.getPcmPath(context, fileName))) {
            byte[] data = new byte[bufferSize];
            while (isRecording) {
                int read = audioRecord.read(data, 0, bufferSize);
                // Zero or a negative error code from read writes nothing.
                if (read > 0) {
                    out.write(data, 0, read);
                }
            }
        } finally {
            Log.i("AudioRecorder", "录音结束 " + fileName);
            // In finally, so wavLatch reaches PcmToWavRunnable even when writing the PCM fails.
            new PcmToWavRunnable(this, fileName, wavLatch).run();
        }
    }
}
