/*
 * Holds the tag text view of the hot search item layout and inflates that layout with the default
 * binding component; the generated subclass supplies textView.
 */
package com.evriza.daquan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evriza.daquan.R;

/**
 * Base binding for one hot search tag; the root itself is the tag text.
 */
public abstract class FlowitemHotMaskBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  public FlowitemHotMaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  @NonNull
  public static FlowitemHotMaskBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed and the view is not attached, so the caller adds the returned root to
    // its own container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.flowitem_hot_mask, null, false, DataBindingUtil.getDefaultComponent());
  }
}
