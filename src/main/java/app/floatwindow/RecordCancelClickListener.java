package app.floatwindow;

import android.content.Context;
import android.view.View;

/**
 * Stops both task queues before closing the record overlay, so that no queued work runs against
 * the removed view.
 */
public final class RecordCancelClickListener implements View.OnClickListener {
    public final FloatWindowManager owner;
    public final Context context;

    @Override
    public final void onClick(View view) {
        FloatWindowManager owner1 = this.owner;
        Context context1 = this.context;
        owner1.taskQueue.stop();
        owner1.runningTasks.stop();
        owner1.hideRecordView(context1);
    }

    public RecordCancelClickListener(FloatWindowManager owner1, Context context1) {
        this.owner = owner1;
        this.context = context1;
    }
}
