package app.home.action;

import android.view.View;
import android.view.ViewGroup;

import com.evriza.daquan.databinding.FragmentHomeBinding;
import com.evriza.daquan.ui.home.HomeFragment;
import com.svkj.basemvvm.base.MvvmFragment;

/**
 * Meant to be posted after layout, because a child's height is 0 until it has been measured.
 */
public final class HomeHeightAdjuster implements Runnable {
    public final HomeFragment fragment;

    public HomeHeightAdjuster(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        MvvmFragment fragment = this.fragment;
        // Match the container's height to its first child
        View childAt = ((FragmentHomeBinding) fragment.binding).bannerPager.getChildAt(0);
        // An empty container keeps its current height.
        if (childAt != null) {
            ViewGroup.LayoutParams layoutParams = ((FragmentHomeBinding) fragment.binding).bannerPager.getLayoutParams();
            layoutParams.height = childAt.getHeight();
            ((FragmentHomeBinding) fragment.binding).bannerPager.setLayoutParams(layoutParams);
        }
    }
}
