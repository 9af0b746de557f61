// Stand-in for the device's text-to-speech engine (a system service of the host): a Robolectric
// shadow of TextToSpeech, registered for every run in robolectric.properties. It comes up ready,
// writes each synthesis as a 16-bit WAV made from the text (an eighth of a second per character,
// each character at a tone of its own) and reports it done to the utterance listener.
package stub.tts;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@Implements(TextToSpeech.class)
public class WavSpeechEngine extends ShadowTextToSpeech {
    private static final String NO_TEXT_FILE = "robolectric.enableShadowTtsSynthesisToFileWriteToFileSuppression";
    private static final int RATE = 16000;
    private static final int SAMPLES_PER_CHAR = RATE / 8;

    @Implementation
    @Override
    protected void __constructor__(Context context, TextToSpeech.OnInitListener listener, String engine,
                                   String packageName, boolean useFallback) {
        super.__constructor__(context, listener, engine, packageName, useFallback);
        // Every synthesis is reported to the utterance listener as done.
        simulateSynthesizeToFileResult(TextToSpeech.SUCCESS);
        // An engine binds asynchronously and reports its status on the main thread.
        if (listener != null) {
            // Always SUCCESS here; a real engine may report ERROR.
            new Handler(Looper.getMainLooper()).post(() -> listener.onInit(TextToSpeech.SUCCESS));
        }
    }

    @Implementation
    @Override
    protected int synthesizeToFile(CharSequence text, Bundle params, File file, String utteranceId) throws IOException {
        // Writes tones, not speech, and finishes before returning, where the real engine only
        // queues the request.
        int samples = text.length() * SAMPLES_PER_CHAR;
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
            out.writeBytes("RIFF");
            out.writeInt(Integer.reverseBytes(36 + samples * 2));
            out.writeBytes("WAVEfmt ");
            out.writeInt(Integer.reverseBytes(16));
            out.writeShort(Short.reverseBytes((short) 1));
            out.writeShort(Short.reverseBytes((short) 1));
            out.writeInt(Integer.reverseBytes(RATE));
            out.writeInt(Integer.reverseBytes(RATE * 2));
            out.writeShort(Short.reverseBytes((short) 2));
            out.writeShort(Short.reverseBytes((short) 16));
            out.writeBytes("data");
            out.writeInt(Integer.reverseBytes(samples * 2));
            for (int i = 0; i < samples; i++) {
                int hertz = 200 + text.charAt(i / SAMPLES_PER_CHAR) % 400;
                out.writeShort(Short.reverseBytes((short) (6000 * Math.sin(2 * Math.PI * hertz * i / RATE))));
            }
        }
        // The shadow keeps the text and reports the result, without writing the file again.
        System.setProperty(NO_TEXT_FILE, "true");
        try {
            return super.synthesizeToFile(text, params, file, utteranceId);
        } finally {
            System.clearProperty(NO_TEXT_FILE);
        }
    }
}
