/*
 * On click, checks the input text through the activity and then asks its TextToSpeech engine to
 * synthesize it into a WAV file under the external voice directory. The file is stored in
 * audioFiles under the utterance id before synthesis starts, so it is keyed by the same id the
 * engine passes to its progress callbacks.
 */
package app.test;

import android.view.View;

import com.evriza.daquan.ui.test.TestActivity;
import app.common.text.util.TextBuilder;

import java.io.File;

public final class FileSynthClickListener implements View.OnClickListener {
    public final TestActivity activity;

    public FileSynthClickListener(TestActivity testActivity) {
        this.activity = testActivity;
    }

    @Override
    public final void onClick(View view) {
        String text = this.activity.binding.inputText.getText().toString();
        if (this.activity.checkInput(text)) {
            // Ids take the form file_ plus the current milliseconds, and the output is named
            // file_<millis>.wav.
            String utteranceId = TextBuilder.newBuilder("file_").append(System.currentTimeMillis()).toString();
            File file = new File(this.activity.getExternalFilesDir("voice"), TextBuilder.concat(utteranceId, ".wav"));
            this.activity.audioFiles.put(utteranceId, file);
            // The null argument passes no extra engine parameters.
            this.activity.mTts.synthesizeToFile(text, null, file, utteranceId);
        }
    }
}
