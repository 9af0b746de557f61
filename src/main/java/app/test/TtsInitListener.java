/*
 * Handles the TextToSpeech init callback. On SUCCESS it sets the engine language to Locale.CHINA
 * and logs the result; any other status goes to the error view.
 */
package app.test;

import android.speech.tts.TextToSpeech;

import com.evriza.daquan.ui.test.TestActivity;

import java.util.Locale;

public final class TtsInitListener implements TextToSpeech.OnInitListener {
    public final TestActivity activity;

    public TtsInitListener(TestActivity testActivity) {
        this.activity = testActivity;
    }

    @Override
    public final void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            // mTts must already be assigned when this callback fires. setLanguage returns a code
            // such as LANG_AVAILABLE or LANG_MISSING_DATA, which is logged as a raw number rather
            // than checked.
            int languageResult = this.activity.mTts.setLanguage(Locale.CHINA);
            this.activity.binding.logText.append("\u8bbe\u7f6e\u8bed\u97f3: " + languageResult + "\n");
        } else {
            this.activity.binding.errorText.append("\u521d\u59cb\u5316\u5931\u8d25: " + status + "\n");
        }
    }
}
