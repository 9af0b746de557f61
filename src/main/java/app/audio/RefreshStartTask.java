/*
 * Posted to the main looper by loadCategory before a category request is sent: marks the
 * HomeFragment as loading and shows the refresh spinner. The callback must be a
 * HomeFragment.CategoryListener for the cast to succeed.
 */
package app.audio;

import com.evriza.daquan.ui.home.HomeFragment;

public final class RefreshStartTask implements Runnable {
    public final VoiceDataHelper.CategoryCallback callback;

    public RefreshStartTask(VoiceDataHelper.CategoryCallback callback) {
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        HomeFragment.CategoryListener categoryListener = (HomeFragment.CategoryListener) this.callback;
        HomeFragment fragment = categoryListener.fragment;
        // CategoryLoadedTask and LoadFailedTask reset loading to false.
        fragment.loading = true;
        fragment.binding.refreshLayout.setRefreshing(true);
    }
}
