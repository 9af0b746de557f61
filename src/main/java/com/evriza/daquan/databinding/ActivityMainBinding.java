/*
 * Holds the main screen's fragment container and its two tab TextViews for a subclass to fill. The
 * constructor only stores the views and passes the local field count up to ViewDataBinding.
 */
package com.evriza.daquan.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the main screen: the tab container and the two tab buttons.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * Zero because the layout observes no fields, which is why the subclass passes 0 here.
   */
  public static final int LOCAL_FIELD_COUNT = 0;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final TextView homeTab;

  @NonNull
  public final TextView mineTab;

  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer, TextView homeTab, TextView mineTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.homeTab = homeTab;
    this.mineTab = mineTab;
  }
}
