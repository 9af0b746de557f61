/*
 * Runnable that hides the favorites screen's swipe-refresh spinner, exactly as
 * MyLikeStopRefreshTask does, and must run on the UI thread.
 */
package app.ui.voicepackage.adapter;

import com.evriza.daquan.ui.voicepackage.MyLikeActivity;

public final class MyLikeStopRefreshTaskAlt implements Runnable {
    public final MyLikeActivity activity;

    public MyLikeStopRefreshTaskAlt(MyLikeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.binding.swipeRefreshLayout.setRefreshing(false);
    }
}
