package app.ui.record;

import com.evriza.daquan.ui.record.RecordActivity;

/**
 * Refreshes the elapsed-time text and stops the timer once the maximum length is reached.
 */
public final class ElapsedTimeUpdater implements Runnable {

    public final RecordActivity activity;
    @Override
    public final void run() {
        RecordActivity recordActivity = this.activity;
        long currentTimeMillis = System.currentTimeMillis() - recordActivity.recordStartMillis;
        recordActivity.getBinding().timeText.setText(recordActivity.timeFormat.format(Long.valueOf(currentTimeMillis)));
        // At the maximum length the clock stops and the recording ends, as a tap on the button
        // ends it; ticks already queued find the recording ended.
        if (currentTimeMillis >= recordActivity.maxRecordMillis) {
            recordActivity.timer.cancel();
            if (recordActivity.viewModel.getRecordState().getValue() == RecordState.Recording) {
                recordActivity.getBinding().recordToggleButton.performClick();
            }
        }
    }

    public ElapsedTimeUpdater(RecordActivity recordActivity) {
        this.activity = recordActivity;
    }
}
