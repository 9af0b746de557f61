/*
 * Runnable that puts the TTS screen back to idle and reverses SetPlayingStateTask. It deselects
 * the second image, sets the status label to a fixed text and resets the ambient player.
 */
package app.tts;

import com.evriza.daquan.databinding.ActivityTtsBinding;
import com.evriza.daquan.ui.tts.TtsActivity;

public final class ResetPlayStateTask implements Runnable {
    public final TtsActivity activity;

    public ResetPlayStateTask(TtsActivity ttsActivity) {
        this.activity = ttsActivity;
    }

    @Override
    public final void run() {
        ActivityTtsBinding binding = activity.binding;
        binding.secondImage.setSelected(false);
        binding.statusText.setText("\u8bd5\u542c");
        activity.getAmbientPlayer().resetPlayer();
    }
}
