/*
 * On click, checks the input text through the activity and speaks it aloud. QUEUE_FLUSH drops any
 * utterance still queued or playing in favor of this one.
 */
package app.test;

import android.speech.tts.TextToSpeech;
import android.view.View;

import com.evriza.daquan.ui.test.TestActivity;
import app.common.text.util.TextBuilder;

public final class SpeakClickListener implements View.OnClickListener {
    public final TestActivity activity;

    public SpeakClickListener(TestActivity testActivity) {
        this.activity = testActivity;
    }

    @Override
    public final void onClick(View view) {
        String text = this.activity.binding.inputText.getText().toString();
        if (this.activity.checkInput(text)) {
            // The play_ prefix keeps these ids apart from the file_ ids used for file synthesis.
            String utteranceId = TextBuilder.newBuilder("play_").append(System.currentTimeMillis()).toString();
            this.activity.mTts.speak(text, TextToSpeech.QUEUE_FLUSH, null, utteranceId);
        }
    }
}
