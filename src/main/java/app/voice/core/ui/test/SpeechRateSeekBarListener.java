package app.voice.core.ui.test;

import android.widget.SeekBar;

import com.evriza.daquan.ui.test.TestActivity;

/**
 * Keeps the speech rate percentage in step with its seek bar and shows it in the label.
 */
public final class SpeechRateSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final TestActivity activity;

    public SpeechRateSeekBarListener(TestActivity testActivity) {
        this.activity = testActivity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Applied to the engine only on the next speak or synthesis, through checkInput.
        this.activity.speechRate = progress;
        // fromUser is not checked, so setting the progress in code also changes the rate and the
        // label.
        this.activity.binding.tvSpeechRate.setText("\u8bed\u901f\uff08" + progress + "\uff09\uff1a");
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
