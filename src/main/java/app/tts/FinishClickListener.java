/*
 * Click listener that ends the TTS activity it holds by calling finish whenever the attached view
 * is clicked.
 */
package app.tts;

import android.view.View;

import com.evriza.daquan.ui.tts.TtsActivity;

public final class FinishClickListener implements View.OnClickListener {
    public final TtsActivity activity;

    public FinishClickListener(TtsActivity ttsActivity) {
        this.activity = ttsActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
