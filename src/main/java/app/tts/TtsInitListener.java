/*
 * Receives the TextToSpeech init status. Only on SUCCESS does it set the activity's engine to
 * Locale.CHINA; any other status leaves the language untouched.
 */
package app.tts;

import android.speech.tts.TextToSpeech;

import com.evriza.daquan.ui.tts.TtsActivity;

import java.util.Locale;

public final class TtsInitListener implements TextToSpeech.OnInitListener {
    public final TtsActivity activity;

    public TtsInitListener(TtsActivity ttsActivity) {
        this.activity = ttsActivity;
    }

    @Override
    public final void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            activity.mTts.setLanguage(Locale.CHINA);
        }
    }
}
