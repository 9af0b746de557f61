/*
 * Abstract binding for the home fragment layout, holding ten views: five ImageViews, a
 * SwipeRefreshLayout, a TabLayout, a TextView and two ViewPagers. The constructor passes the
 * binding component, root and local field count to ViewDataBinding and stores each view argument
 * in the field of the same name. A subclass supplies these views, so its argument order must match
 * this parameter list exactly, or views land in the wrong fields or fail their casts.
 */
package com.evriza.daquan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentHomeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivSearch;
    @NonNull
    public final ImageView ivMessage;
    @NonNull
    public final ImageView ivScan;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView ivVoice;
    @NonNull
    public final ImageView ivNotice;
    @NonNull
    public final ViewPager viewPager;
    /**
     * bannerPager and viewPager share a type, so swapping their constructor arguments would still
     * compile yet put each pager in the other's field.
     */
    @NonNull
    public final ViewPager bannerPager;
    public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivSearch
        , ImageView ivMessage
        , ImageView ivScan
        , SwipeRefreshLayout refreshLayout
        , TabLayout tabLayout
        , TextView titleText
        , ImageView ivVoice
        , ImageView ivNotice
        , ViewPager viewPager
        , ViewPager bannerPager
    ) {
            super(_bindingComponent, _root, _localFieldCount);
            this.ivSearch = ivSearch;
            this.ivMessage = ivMessage;
            this.ivScan = ivScan;
            this.refreshLayout = refreshLayout;
            this.tabLayout = tabLayout;
            this.titleText = titleText;
            this.ivVoice = ivVoice;
            this.ivNotice = ivNotice;
            this.viewPager = viewPager;
            this.bannerPager = bannerPager;
    }
}
