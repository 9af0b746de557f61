package app.ui.record;

import com.evriza.daquan.ui.record.RecordActivity;

/**
 * Refreshes the elapsed-time text and stops the timer once the maximum length is reached.
 */
public final class ElapsedTimeUpdater implements Runnable {

    public final RecordActivity activity;
    @Override
    public final void run() {
        long elapsedMillis = System.currentTimeMillis() - activity.recordStartMillis;
        activity.getBinding().timeText.setText(activity.timeFormat.format(elapsedMillis));
        // At the maximum length the clock stops and the recording ends, as a tap on the button
        // ends it; ticks already queued find the recording ended.
        if (elapsedMillis >= activity.maxRecordMillis) {
            activity.timer.cancel();
            if (activity.viewModel.getRecordState().getValue() == RecordState.Recording) {
                activity.getBinding().recordToggleButton.performClick();
            }
        }
    }

    public ElapsedTimeUpdater(RecordActivity recordActivity) {
        this.activity = recordActivity;
    }
}
