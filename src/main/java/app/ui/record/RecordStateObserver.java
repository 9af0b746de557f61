/*
 * Observer that redraws the recording screen for each recording state and starts or stops the
 * elapsed-time clock. Entering Recording stamps the start time and schedules a new Timer; entering
 * Recorded cancels that Timer and shows the reset and modify buttons. It must see Recording before
 * Recorded, since Recorded cancels the Timer created on entering Recording.
 */
package app.ui.record;

import android.view.View;

import androidx.lifecycle.Observer;

import com.evriza.daquan.R;
import com.evriza.daquan.ui.record.RecordActivity;
import com.bumptech.glide.Glide;

import java.util.Timer;

public final class RecordStateObserver implements Observer<RecordState> {

    public final RecordActivity activity;
    @Override
    public final void onChanged(RecordState recordState) {
        // A null state leaves the screen unchanged.
        if (recordState != null) {
            switch (recordState) {
                // Idle: gray images, no reset or modify buttons, the hint shown and the clock at
                // 00:00.
                case RecordNone:
                    Glide.with(activity).load(R.drawable.ic_waves_gray).into(activity.getBinding().wavesImage);
                    Glide.with(activity).load(R.drawable.ic_point_gray).into(activity.getBinding().pointImage);
                    activity.getBinding().resetButton.setVisibility(View.GONE);
                    activity.getBinding().modifyButton.setVisibility(View.GONE);
                    activity.getBinding().hintText.setVisibility(View.VISIBLE);
                    activity.getBinding().hintText.setText("只能录制60秒哦～");
                    activity.getBinding().timeText.setText("00:00");
                    return;
                case Recording:
                    Glide.with(activity).asGif().load(R.drawable.ic_progress).into(activity.getBinding().wavesImage);
                    Glide.with(activity).load(R.drawable.ic_point_red).into(activity.getBinding().pointImage);
                    activity.getBinding().resetButton.setVisibility(View.GONE);
                    activity.getBinding().modifyButton.setVisibility(View.GONE);
                    activity.getBinding().hintText.setVisibility(View.VISIBLE);
                    activity.getBinding().hintText.setText("点击结束");
                    // The start time is stored before the Timer starts, so the first tick measures
                    // from this moment.
                    activity.recordStartMillis = System.currentTimeMillis();
                    activity.timer = new Timer();
                    // Ticks run every 100 ms with no initial delay on the Timer's own thread, and
                    // each entry into Recording creates a fresh Timer.
                    activity.timer.schedule(new ElapsedTimeTask(activity), 0, 100);
                    return;
                case Recorded:
                    // Stops the clock at the time already shown when recording ends.
                    activity.timer.cancel();
                    Glide.with(activity).load(R.drawable.ic_waves_green).into(activity.getBinding().wavesImage);
                    Glide.with(activity).load(R.drawable.ic_point_green).into(activity.getBinding().pointImage);
                    activity.getBinding().resetButton.setVisibility(View.VISIBLE);
                    activity.getBinding().modifyButton.setVisibility(View.VISIBLE);
                    activity.getBinding().hintText.setVisibility(View.GONE);
                    return;
                default:
                    return;
            }
        }
    }

    public RecordStateObserver(RecordActivity recordActivity) {
        this.activity = recordActivity;
    }
}
