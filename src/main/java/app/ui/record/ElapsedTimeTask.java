package app.ui.record;

import com.evriza.daquan.ui.record.RecordActivity;

import java.util.TimerTask;

/**
 * Timer tick of the recording screen; the clock text is updated on the UI thread.
 */
public final class ElapsedTimeTask extends TimerTask {

    public final RecordActivity activity;
    @Override
    public final void run() {
        // TimerTask runs on the Timer's thread, but views may only change on the UI thread.
        activity.runOnUiThread(new ElapsedTimeUpdater(activity));
    }

    public ElapsedTimeTask(RecordActivity recordActivity) {
        this.activity = recordActivity;
    }
}
