/*
 * Runnable that hides the favorites screen's swipe-refresh spinner; it touches a view, so it must
 * run on the UI thread.
 */
package app.ui.voicepackage.adapter;

import com.evriza.daquan.ui.voicepackage.MyLikeActivity;

public final class MyLikeStopRefreshTask implements Runnable {
    public final MyLikeActivity activity;

    public MyLikeStopRefreshTask(MyLikeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.binding.swipeRefreshLayout.setRefreshing(false);
    }
}
