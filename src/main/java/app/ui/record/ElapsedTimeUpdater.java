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
        // Cancelling only stops the clock updates; it does not stop the recorder itself.
        if (currentTimeMillis >= recordActivity.maxRecordMillis) {
            recordActivity.timer.cancel();
        }
    }

    public ElapsedTimeUpdater(RecordActivity recordActivity) {
        this.activity = recordActivity;
    }
}
