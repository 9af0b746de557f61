/*
 * Declares the My Voice screen's back image, TabLayout and ViewPager, which the constructor
 * stores. It inflates R.layout.activity_my_voice through ViewDataBinding.inflateInternal with no
 * parent, attachToParent false and the default component. The explicit type argument fixes the
 * returned binding type to this class.
 */
package com.evriza.daquan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.evriza.daquan.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Base binding for My Voice: back button, the two tabs and their pager.
 */
public abstract class ActivityMyVoiceBinding extends ViewDataBinding {
  /**
   * There are no observed fields, so the local field count passed up is 0.
   */
  public static final int LOCAL_FIELD_COUNT = 0;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TabLayout tlTab;

  @NonNull
  public final ViewPager viewPager;

  public ActivityMyVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, TabLayout tlTab, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.tlTab = tlTab;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMyVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityMyVoiceBinding>inflateInternal(inflater, R.layout.activity_my_voice, null, false, DataBindingUtil.getDefaultComponent());
  }
}
