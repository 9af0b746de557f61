/*
 * Posted to the main looper by loadCategory after a successful fetch: it ends the fragment's
 * loading state and spinner, then hands the parsed list to the listener.
 */
package app.audio;

import com.evriza.daquan.ui.home.HomeFragment;

import java.util.ArrayList;

public final class CategoryLoadedTask implements Runnable {
    public final VoiceDataHelper.CategoryCallback callback;
    public final int position;
    public final ArrayList categories;

    public CategoryLoadedTask(VoiceDataHelper.CategoryCallback callback, int position, ArrayList categories) {
        this.callback = callback;
        this.position = position;
        this.categories = categories;
    }

    @Override
    public final void run() {
        // The callback must be a HomeFragment.CategoryListener; any other CategoryCallback fails
        // this cast.
        HomeFragment.CategoryListener categoryListener = (HomeFragment.CategoryListener) callback;
        HomeFragment fragment = categoryListener.fragment;
        fragment.loading = false;
        fragment.binding.refreshLayout.setRefreshing(false);
        categoryListener.onCategoriesLoaded(position, categories);
    }
}
