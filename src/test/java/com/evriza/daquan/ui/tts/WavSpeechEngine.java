package com.evriza.daquan.ui.tts;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;

/**
 * The speech engine of the TTS tests: Robolectric's shadow, except that synthesizeToFile writes a
 * real 16-bit WAV (a 0.2 s tone) as an engine does, and counts its calls.
 */
@Implements(TextToSpeech.class)
public class WavSpeechEngine extends ShadowTextToSpeech {
    private static final String NO_TEXT_FILE = "robolectric.enableShadowTtsSynthesisToFileWriteToFileSuppression";
    public int synthesized;

    @Implementation
    @Override
    protected int synthesizeToFile(CharSequence text, Bundle params, File file, String utteranceId) throws IOException {
        synthesized++;
        int rate = 16000;
        int samples = rate / 5;
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
            out.writeBytes("RIFF");
            out.writeInt(Integer.reverseBytes(36 + samples * 2));
            out.writeBytes("WAVEfmt ");
            out.writeInt(Integer.reverseBytes(16));
            out.writeShort(Short.reverseBytes((short) 1));
            out.writeShort(Short.reverseBytes((short) 1));
            out.writeInt(Integer.reverseBytes(rate));
            out.writeInt(Integer.reverseBytes(rate * 2));
            out.writeShort(Short.reverseBytes((short) 2));
            out.writeShort(Short.reverseBytes((short) 16));
            out.writeBytes("data");
            out.writeInt(Integer.reverseBytes(samples * 2));
            for (int i = 0; i < samples; i++) {
                out.writeShort(Short.reverseBytes((short) (6000 * Math.sin(2 * Math.PI * 300 * i / rate))));
            }
        }
        System.setProperty(NO_TEXT_FILE, "true");
        try {
            return super.synthesizeToFile(text, params, file, utteranceId);
        } finally {
            System.clearProperty(NO_TEXT_FILE);
        }
    }

    /** Runs the main looper and lets background threads work until the condition holds (10 s at most). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }
}
