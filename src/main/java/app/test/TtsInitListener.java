package app.test;

import android.speech.tts.TextToSpeech;

import com.evriza.daquan.databinding.ActivityTestBinding;
import com.evriza.daquan.ui.test.TestActivity;

import java.util.Locale;

/**
 * Receives the text-to-speech engine's init result and sets the speech language on success.
 */
public final class TtsInitListener implements TextToSpeech.OnInitListener {
    public final TestActivity activity;

    public TtsInitListener(TestActivity testActivity) {
        this.activity = testActivity;
    }

    @Override // android.speech.tts.TextToSpeech.OnInitListener
    public final void onInit(int status) {
        // 0 is TextToSpeech.SUCCESS
        if (status == 0) {
            TextToSpeech tts = this.activity.mTts;
            // The return code is logged as-is rather than checked, so an unsupported language
            // still shows up only as a number.
            int setLanguage = tts.setLanguage(Locale.CHINA);
            ActivityTestBinding binding = this.activity.binding;
            binding.logText.append("\u8bbe\u7f6e\u8bed\u97f3: " + setLanguage + "\n");
        } else {
            ActivityTestBinding binding = this.activity.binding;
            // Any non-success status goes to the error view together with its code.
            binding.errorText.append("\u521d\u59cb\u5316\u5931\u8d25: " + status + "\n");
        }
    }
}
