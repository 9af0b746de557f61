package app.floatwindow;

import com.evriza.daquan.databinding.FloatRecordBinding;

import app.ui.record.AudioRecorder;

/**
 * Shows the elapsed recording time and stops the recording UI once autoHideDelay is reached. It
 * runs on every timer tick.
 */
public final class RecordTimerRunnable implements Runnable {
    public final long startTime;
    public final FloatRecordBinding binding;
    public final FloatWindowManager owner;
    public final AudioRecorder audioRecorder;

    @Override
    public final void run() {
        long startTime1 = this.startTime;
        FloatRecordBinding binding1 = this.binding;
        FloatWindowManager owner1 = this.owner;
        AudioRecorder audioRecorder1 = this.audioRecorder;
        long elapsed = System.currentTimeMillis() - startTime1;
        binding1.firstTextView.setText(owner1.timeFormat.format(Long.valueOf(elapsed)));
        // This fires on every tick from the limit onward until the timer is stopped elsewhere.
        if (elapsed >= owner1.autoHideDelay) {
            FloatWindowManager.stopRecordingUi(owner1, audioRecorder1, binding1);
        }
    }

    public RecordTimerRunnable(long startTime1, FloatRecordBinding binding1, FloatWindowManager owner1, AudioRecorder audioRecorder1) {
        this.startTime = startTime1;
        this.binding = binding1;
        this.owner = owner1;
        this.audioRecorder = audioRecorder1;
    }
}
