/*
 * Resizes the home banner pager to the height of its first child. It is a Runnable so it can run
 * once the child has a measured height.
 */
package app.home.action;

import android.view.View;
import android.view.ViewGroup;

import com.evriza.daquan.ui.home.HomeFragment;

public final class HomeHeightAdjuster implements Runnable {
    public final HomeFragment fragment;

    public HomeHeightAdjuster(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // Match the container's height to its first child
        View firstChild = this.fragment.binding.bannerPager.getChildAt(0);
        // With no child yet, the height stays as it is.
        if (firstChild != null) {
            ViewGroup.LayoutParams layoutParams = this.fragment.binding.bannerPager.getLayoutParams();
            layoutParams.height = firstChild.getHeight();
            // Setting the params again is what makes the new height take effect.
            this.fragment.binding.bannerPager.setLayoutParams(layoutParams);
        }
    }
}
