/*
 * Click listener that forwards a tap to the favorites activity's back handling, so an on-screen
 * button acts like the system back key.
 */
package app.ui.voicepackage.adapter;

import android.view.View;

import com.evriza.daquan.ui.voicepackage.MyLikeActivity;

public final class MyLikeBackListener implements View.OnClickListener {
    public final MyLikeActivity activity;

    public MyLikeBackListener(MyLikeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
