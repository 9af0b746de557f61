/*
 * Inflates the works window layout detached from any parent and exposes an image view and a
 * recycler view. The concrete subclass passes three views to the constructor in this order: an
 * image view, a text view and a recycler view.
 */
package com.evriza.daquan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evriza.daquan.R;

public abstract class WindowWorksBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT = 0;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  public WindowWorksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView textView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static WindowWorksBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the subclass instance that the library's mapper creates for this layout, using the
    // default binding component.
    return ViewDataBinding.inflateInternal(inflater, R.layout.window_works, null, false, DataBindingUtil.getDefaultComponent());
  }
}
