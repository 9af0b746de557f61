package app.audio;

import com.evriza.daquan.ui.home.HomeFragment;

/**
 * Main-thread step before a category request. It shows the refresh spinner.
 */
public final class RefreshStartTask implements Runnable {
    public final VoiceDataHelper.CategoryCallback callback;

    public RefreshStartTask(VoiceDataHelper.CategoryCallback callback) {
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The callback must be a HomeFragment.CategoryListener, or this cast throws.
        HomeFragment.CategoryListener categoryListener = (HomeFragment.CategoryListener) this.callback;
        HomeFragment fragment = categoryListener.fragment;
        // touchEnabled is true while loading. CategoryLoadedTask and LoadFailedTask reset it to
        // false.
        fragment.touchEnabled = true;
        fragment.binding.refreshLayout.setRefreshing(true);
    }
}
