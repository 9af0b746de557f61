/*
 * Handles swipe-to-refresh on the home screen by reloading only the category of the page now
 * shown. The result goes to the fragment's categoryCallback.
 */
package app.home.action;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evriza.daquan.ui.home.HomeFragment;

import app.audio.VoiceDataHelper;

public final class HomeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final HomeFragment fragment;

    public HomeRefreshListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        // The page index also serves as the categoryCache slot, so page i refreshes slot i.
        int currentItem = this.fragment.binding.viewPager.getCurrentItem();
        // Drop the cached list so the current page's category is loaded again
        VoiceDataHelper.categoryCache[currentItem] = null;
        VoiceDataHelper.loadCategory(currentItem, this.fragment.categoryCallback);
    }
}
