/*
 * Wraps the loading dialog layout, which exposes no child views, so the binding carries only its
 * root. inflate builds the layout's binding with no parent and leaves attachment to the caller.
 */
package com.evriza.daquan.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evriza.daquan.R;

/**
 * Base binding for the loading dialog; it has no views of its own to bind.
 */
public abstract class DialogLoadingBinding extends ViewDataBinding {
  /**
   * Matches the 0 passed by the subclass: nothing is observed.
   */
  public static final int LOCAL_FIELD_COUNT = 0;

  public DialogLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogLoadingBinding>inflateInternal(inflater, R.layout.dialog_loading, null, false, DataBindingUtil.getDefaultComponent());
  }
}
