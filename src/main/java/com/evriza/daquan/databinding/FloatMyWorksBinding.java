/*
 * Holds the ImageView and TextView of the float_my_works layout, each set once by the constructor.
 * inflate takes a parent and an attach flag, so a row can be inflated against a list's parent and
 * attached by the list itself.
 */
package com.evriza.daquan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evriza.daquan.R;

/**
 * Base binding for a saved voice row in the floating works list: the play-state image and the title.
 */
public abstract class FloatMyWorksBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  public FloatMyWorksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textView = textView;
  }

  @NonNull
  public static FloatMyWorksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a parent given, the root's XML layout params apply; attachToRoot false leaves the root
    // unattached for the caller.
    return ViewDataBinding.inflateInternal(inflater, R.layout.float_my_works, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
