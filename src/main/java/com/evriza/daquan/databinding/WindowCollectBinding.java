/*
 * Inflates the collect window layout with no parent and exposes its recycler view. The concrete
 * subclass passes the mapped image view and recycler view into the constructor.
 */
package com.evriza.daquan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evriza.daquan.R;

public abstract class WindowCollectBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT = 0;

  @NonNull
  public final RecyclerView recyclerView;

  public WindowCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static WindowCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's own layout params are not created, so whoever attaches the view
    // supplies them.
    return ViewDataBinding.inflateInternal(inflater, R.layout.window_collect, null, false, DataBindingUtil.getDefaultComponent());
  }
}
