package app.ui.voicepackage.adapter;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evriza.daquan.ui.voicepackage.MyLikeActivity;

/**
 * Pull-to-refresh handler for the liked-voices list.
 */
public final class MyLikeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final MyLikeActivity activity;

    public MyLikeRefreshListener(MyLikeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        // Reset paging and reload from the first page
        this.activity.isLastPage = false;
        this.activity.page = 1;
        // The page reset must come before loadFavorites so the request starts from page 1 with
        // paging re-enabled.
        this.activity.loadFavorites(true, true);
    }
}
