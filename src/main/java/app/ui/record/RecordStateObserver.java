package app.ui.record;

import android.view.View;

import androidx.lifecycle.Observer;

import com.evriza.daquan.R;
import com.evriza.daquan.ui.record.RecordActivity;
import com.bumptech.glide.Glide;

import java.util.Timer;

/**
 * Updates the recording screen's images, buttons, hint text and timer whenever the recording state
 * changes.
 */
public final class RecordStateObserver implements Observer {

    public final RecordActivity activity;
    @Override
    public final void onChanged(Object obj) {
        RecordActivity recordActivity = this.activity;
        RecordState recordState = (RecordState) obj;
        if (recordState != null) {
            switch (recordState) {
                case RecordNone:
                    Glide.with(recordActivity).load(R.drawable.ic_waves_gray).into(recordActivity.getBinding().wavesImage);
                    Glide.with(recordActivity).load(R.drawable.ic_point_gray).into(recordActivity.getBinding().pointImage);
                    recordActivity.getBinding().resetButton.setVisibility(View.GONE);
                    recordActivity.getBinding().modifyButton.setVisibility(View.GONE);
                    recordActivity.getBinding().hintText.setVisibility(View.VISIBLE);
                    // Resets the hint and clock for a fresh recording.
                    recordActivity.getBinding().hintText.setText("只能录制60秒哦～");
                    recordActivity.getBinding().timeText.setText("00:00");
                    return;
                case Recording:
                    Glide.with(recordActivity).asGif().load(R.drawable.ic_progress).into(recordActivity.getBinding().wavesImage);
                    Glide.with(recordActivity).load(R.drawable.ic_point_red).into(recordActivity.getBinding().pointImage);
                    recordActivity.getBinding().resetButton.setVisibility(View.GONE);
                    recordActivity.getBinding().modifyButton.setVisibility(View.GONE);
                    recordActivity.getBinding().hintText.setVisibility(View.VISIBLE);
                    recordActivity.getBinding().hintText.setText("点击结束");
                    // The start time is taken here, so the elapsed clock counts from when the
                    // Recording state is observed.
                    recordActivity.recordStartMillis = System.currentTimeMillis();
                    recordActivity.timer = new Timer();
                    // Ticks every 100 ms from no delay, so the shown time updates ten times a
                    // second.
                    recordActivity.timer.schedule(new ElapsedTimeTask(recordActivity), 0, 100);
                    return;
                case Recorded:
                    // Assumes Recording ran first so timer is set; reaching Recorded another way
                    // would throw NullPointerException.
                    recordActivity.timer.cancel();
                    Glide.with(recordActivity).load(R.drawable.ic_waves_green).into(recordActivity.getBinding().wavesImage);
                    Glide.with(recordActivity).load(R.drawable.ic_point_green).into(recordActivity.getBinding().pointImage);
                    recordActivity.getBinding().resetButton.setVisibility(View.VISIBLE);
                    recordActivity.getBinding().modifyButton.setVisibility(View.VISIBLE);
                    recordActivity.getBinding().hintText.setVisibility(View.GONE);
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
