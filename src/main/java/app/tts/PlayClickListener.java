/*
 * Click listener that starts playback in the TTS activity right away by calling its delayed-play
 * method with a delay of zero.
 */
package app.tts;

import android.view.View;

import com.evriza.daquan.ui.tts.TtsActivity;

public final class PlayClickListener implements View.OnClickListener {
    public final TtsActivity activity;

    public PlayClickListener(TtsActivity ttsActivity) {
        this.activity = ttsActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.playAfterDelay(0L);
    }
}
