/*
 * Click listener that builds a new TtsTutorialDialog on each click and shows it through the TTS
 * activity's fragment manager under the tag TtsTutorialDialog.
 */
package app.tts;

import android.view.View;

import com.evriza.daquan.ui.tts.TtsActivity;
import com.evriza.daquan.ui.tts.TtsTutorialDialog;

public final class ShowTutorialClickListener implements View.OnClickListener {
    public final TtsActivity activity;

    public ShowTutorialClickListener(TtsActivity ttsActivity) {
        this.activity = ttsActivity;
    }

    @Override
    public final void onClick(View view) {
        new TtsTutorialDialog().show(activity.getSupportFragmentManager(), "TtsTutorialDialog");
    }
}
