/*
 * Exposes the text view of a home tab item and inflates that layout detached from any parent,
 * using the default binding component. The caller attaches the returned root.
 */
package com.evriza.daquan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evriza.daquan.R;

public abstract class TabitemHomeTabBinding extends ViewDataBinding {
  /**
   * There are no observed fields, so onFieldChange in the subclass handles nothing.
   */
  public static final int LOCAL_FIELD_COUNT = 0;

  @NonNull
  public final TextView textView;

  public TabitemHomeTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  @NonNull
  public static TabitemHomeTabBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.tabitem_home_tab, null, false, DataBindingUtil.getDefaultComponent());
  }
}
