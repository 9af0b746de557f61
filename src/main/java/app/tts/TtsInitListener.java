package app.tts;

import android.speech.tts.TextToSpeech;

import com.evriza.daquan.ui.tts.TtsActivity;

import java.util.Locale;

/**
 * Sets the engine language to Chinese (China) once TextToSpeech reports success. On failure the
 * engine keeps its default language.
 */
public final class TtsInitListener implements TextToSpeech.OnInitListener {
    public final TtsActivity activity;

    public TtsInitListener(TtsActivity ttsActivity) {
        this.activity = ttsActivity;
    }

    @Override
    public final void onInit(int i) {
        // 0 means the engine initialised successfully
        if (i == 0) {
            // mTts must already be assigned before this callback arrives.
            TextToSpeech mTts = activity.mTts;
            mTts.setLanguage(Locale.CHINA);
        }
    }
}
