/*
 * Posted to the main looper by loadCategory when the category request fails. It shows a failure
 * toast on the fragment's context and clears the loading flag and refresh spinner that
 * RefreshStartTask set.
 */
package app.audio;

import com.evriza.daquan.ui.home.HomeFragment;

import app.base.common.tools.AccountRefresher;

public final class LoadFailedTask implements Runnable {
    public final VoiceDataHelper.CategoryCallback callback;

    public LoadFailedTask(VoiceDataHelper.CategoryCallback callback) {
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Like the other category tasks, this requires the callback to be a
        // HomeFragment.CategoryListener.
        HomeFragment.CategoryListener categoryListener = (HomeFragment.CategoryListener) this.callback;
        AccountRefresher.showToast(categoryListener.fragment.getContext(), "数据加载失败");
        HomeFragment fragment = categoryListener.fragment;
        fragment.loading = false;
        fragment.binding.refreshLayout.setRefreshing(false);
    }
}
