package app.floatwindow;

import com.evriza.daquan.databinding.FloatRecordBinding;

import app.ui.record.AudioRecorder;

/**
 * Shows the elapsed recording time and stops the recording UI once maxRecordDuration is reached. It
 * runs on every timer tick.
 */
public final class RecordTimerRunnable implements Runnable {
    public final long startTime;
    public final FloatRecordBinding binding;
    public final FloatWindowManager owner;
    public final AudioRecorder audioRecorder;

    @Override
    public final void run() {
        long elapsed = System.currentTimeMillis() - startTime;
        binding.firstTextView.setText(owner.timeFormat.format(elapsed));
        // This fires on every tick from the limit onward until the timer is stopped elsewhere.
        if (elapsed >= owner.maxRecordDuration) {
            FloatWindowManager.stopRecordingUi(owner, audioRecorder, binding);
        }
    }

    public RecordTimerRunnable(long startTime, FloatRecordBinding binding, FloatWindowManager owner, AudioRecorder audioRecorder) {
        this.startTime = startTime;
        this.binding = binding;
        this.owner = owner;
        this.audioRecorder = audioRecorder;
    }
}
