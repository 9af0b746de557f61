/*
 * Runnable that marks the TTS screen as playing: it selects the second image and sets the status
 * label to a fixed text. ResetPlayStateTask undoes both, and both touch views, so they must run on
 * the UI thread.
 */
package app.tts;

import com.evriza.daquan.databinding.ActivityTtsBinding;
import com.evriza.daquan.ui.tts.TtsActivity;

public final class SetPlayingStateTask implements Runnable {
    public final TtsActivity activity;

    public SetPlayingStateTask(TtsActivity ttsActivity) {
        this.activity = ttsActivity;
    }

    @Override
    public final void run() {
        ActivityTtsBinding binding = activity.binding;
        binding.secondImage.setSelected(true);
        binding.statusText.setText("\u8bd5\u542c\u4e2d");
    }
}
