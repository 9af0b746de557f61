/*
 * Gives the record, voice changer and My Voice tests their audio shadows, WAV fixtures, access to
 * the app's Room table away from the main thread, and a bounded wait for asynchronous screen work.
 * waitFor advances the main looper and also lets real time pass, which the sleeping microphone
 * reads and background threads depend on.
 */
package com.evriza.daquan.ui.record;

import android.content.Context;

import androidx.room.Room;

import com.evriza.daquan.bean.MyVoiceBean;
import com.evriza.daquan.dao.Database;

import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.FileOutputStream;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Function;

import app.db.voice.MyVoiceDao;
import app.audio.wav.AudioFileUtils;
import app.audio.wav.WavHeader;

import static org.junit.Assert.assertTrue;

/** Shared set-up of the record, voice changer and My Voice tests. */
public final class RecordSupport {

    /** The microphone delivers silence at its real pace; every media file plays for 1.5 s. */
    public static void audioShadows() {
        // Each read sleeps for as long as sizeInBytes lasts at 88200 bytes per second, the rate of
        // 44.1 kHz mono 16-bit audio; a 4410-byte read sleeps 50 ms. An interrupt only ends the
        // sleep early. The full size is reported as read and the array is left untouched.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] audioData, int offsetInBytes, int sizeInBytes, boolean isBlocking) {
                try {
                    Thread.sleep(sizeInBytes * 1000L / 88200);
                } catch (InterruptedException ignored) {
                }
                return sizeInBytes;
            }
        });
        // MediaInfo takes the duration and the preparation delay: 1500 ms with no delay, whatever
        // the data source.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1500, 0));
    }

    /** Writes a one-second 440 Hz recording the way the recorder names it; returns its path. */
    public static String writeRecording(Context context, String name) throws Exception {
        // 44100 samples at 44100 Hz is one second of audio. An amplitude of 8000 stays well inside
        // the 16-bit range.
        short[] samples = new short[44100];
        for (int i = 0; i < samples.length; i++) {
            samples[i] = (short) (8000 * Math.sin(2 * Math.PI * 440 * i / 44100));
        }
        WavHeader header = new WavHeader();
        // Sizes follow the 44-byte header: the data is 44100 × 2 = 88200 bytes, and the RIFF size
        // is 88200 + 36 = 88236.
        header.riffChunkSize = samples.length * 2 + 36;
        header.audioFormat = 1;
        header.channels = 1;
        header.sampleRate = 44100;
        header.bitsPerSample = 16;
        header.dataSize = samples.length * 2;
        // Uses the same AudioFileUtils.getFilePath as the recorder, so the screens find the file
        // under the name passed in.
        String path = AudioFileUtils.getFilePath(context, name);
        try (FileOutputStream out = new FileOutputStream(path)) {
            out.write(header.toBytes());
            byte[] data = new byte[samples.length * 2];
            // Each sample is written little-endian: low byte first, then high byte.
            for (int i = 0; i < samples.length; i++) {
                data[i * 2] = (byte) samples[i];
                data[i * 2 + 1] = (byte) (samples[i] >> 8);
            }
            out.write(data);
        }
        return path;
    }

    /** Room refuses the main thread, so the test reads and writes the table from another one. */
    public static <T> T db(Context context, Function<MyVoiceDao, T> work) throws Exception {
        // A new single thread serves each call. get() blocks the test until the work ends and
        // rethrows any failure wrapped in ExecutionException.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        try {
            return executor.submit(() -> {
                // Opens data.db by name and closes it after each call, so no connection outlives
                // the call.
                Database database = Room.databaseBuilder(context, Database.class, "data.db").build();
                try {
                    return work.apply(database.myVoiceDao());
                } finally {
                    database.close();
                }
            }).get();
        } finally {
            executor.shutdown();
        }
    }

    /**
     * Returns every row from getAll. Tests compare the rows by index, so they depend on the order
     * getAll returns.
     */
    public static List<MyVoiceBean> savedVoices(Context context) throws Exception {
        return db(context, MyVoiceDao::getAll);
    }

    /** Runs the main looper until the condition holds, for at most five seconds. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 100 rounds of 50 ms looper time plus 50 ms of real sleep, about five seconds of
        // wall time. The condition is checked before each round, so one that already holds costs
        // nothing.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        // One final idle runs anything posted during the last round; the assertion then fails with
        // its message if time ran out.
        ShadowLooper.idleMainLooper();
        assertTrue("condition not reached in time", condition.getAsBoolean());
    }
}
