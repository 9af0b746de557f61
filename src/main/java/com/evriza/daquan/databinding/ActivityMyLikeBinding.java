/*
 * Declares the liked-voices screen's view fields and inflates its layout. inflate passes
 * R.layout.activity_my_like to ViewDataBinding.inflateInternal with no parent, so the new root is
 * not attached anywhere, and it uses the default component. The data binding framework then
 * creates the concrete subclass, whose constructor supplies the three views stored here.
 */
package com.evriza.daquan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evriza.daquan.R;

/**
 * Base binding for the liked voices screen: back button, pull-to-refresh and the voice list.
 */
public abstract class ActivityMyLikeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public ActivityMyLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, SwipeRefreshLayout swipeRefreshLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityMyLikeBinding inflate(@NonNull LayoutInflater inflater) {
    // With attachToParent false and a null parent, the caller must add binding.getRoot() to a
    // window or container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_like, null, false, DataBindingUtil.getDefaultComponent());
  }
}
