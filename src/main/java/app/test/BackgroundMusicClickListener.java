/*
 * Handles a click by submitting a BackgroundMusicDownloadTask to the activity's shared executor,
 * so the asset copy and WAV conversion run off the UI thread.
 */
package app.test;

import android.content.Context;
import android.view.View;

import com.evriza.daquan.ui.test.TestActivity;

public final class BackgroundMusicClickListener implements View.OnClickListener {
    public final TestActivity activity;

    public BackgroundMusicClickListener(TestActivity testActivity) {
        this.activity = testActivity;
    }

    @Override
    public final void onClick(View view) {
        // The task gets the application context, not the activity, for asset and file access.
        Context applicationContext = this.activity.getApplicationContext();
        this.activity.executor.execute(new BackgroundMusicDownloadTask(this.activity, applicationContext));
    }
}
