package app.ui.record;

import app.audio.AudioPlayer;
import com.evriza.daquan.R;
import com.evriza.daquan.ui.record.RecordActivity;
import com.bumptech.glide.Glide;

/**
 * When the recording has played to the end, the point goes back from red to green.
 */
public final class RecordPlaybackCallback implements AudioPlayer.CompletionCallback {

    public final RecordActivity activity;
    @Override
    public final void onComplete() {
        // The load goes through the activity, so Glide ties it to the activity's lifecycle.
        Glide.with(activity).load(R.drawable.ic_point_green).into(activity.getBinding().pointImage);
    }

    public RecordPlaybackCallback(RecordActivity recordActivity) {
        this.activity = recordActivity;
    }
}
