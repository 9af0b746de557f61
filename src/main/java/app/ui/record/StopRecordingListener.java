/*
 * Click handler that stops playback and sends the recording screen back to RecordNone, so the
 * observer redraws the empty state.
 */
package app.ui.record;

import android.view.View;

import com.evriza.daquan.ui.record.RecordActivity;

public final class StopRecordingListener implements View.OnClickListener {

    public final RecordActivity activity;
    @Override
    public final void onClick(View view) {
        activity.audioPlayer.resetPlayer();
        activity.viewModel.setRecordState(RecordState.RecordNone);
    }

    public StopRecordingListener(RecordActivity recordActivity) {
        this.activity = recordActivity;
    }
}
