package app.test;

import android.speech.tts.TextToSpeech;
import android.view.View;

import com.evriza.daquan.databinding.ActivityTestBinding;
import com.evriza.daquan.ui.test.TestActivity;
import app.common.text.util.TextBuilder;

/**
 * Speaks the entered text aloud once the activity accepts it.
 */
public final class SpeakClickListener implements View.OnClickListener {
    public final TestActivity activity;

    public SpeakClickListener(TestActivity testActivity) {
        this.activity = testActivity;
    }

    @Override
    public final void onClick(View view) {
        ActivityTestBinding binding = this.activity.binding;
        String text = binding.inputText.getText().toString();
        if (this.activity.checkInput(text)) {
            // The timestamp in the ID lets progress callbacks be matched to this request, e.g.
            // "play_" plus the current milliseconds.
            String utteranceId = TextBuilder.newBuilder("play_").append(System.currentTimeMillis()).toString();
            TextToSpeech tts = this.activity.mTts;
            // 0 is TextToSpeech.QUEUE_FLUSH
            tts.speak(text, 0, null, utteranceId);
        }
    }
}
