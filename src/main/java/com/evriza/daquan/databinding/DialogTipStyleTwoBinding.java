/*
 * Holds four TextViews from the dialog_tip_style_two layout, each set once in the constructor and
 * final afterwards. The static inflate builds the tree without a parent and returns the concrete
 * binding that the data binding library chooses for the layout.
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
 * Base binding for the two-button tip dialog: title, cancel, tip text and confirm.
 */
public abstract class DialogTipStyleTwoBinding extends ViewDataBinding {
  /**
   * Zero observable local fields, matching the 0 that the subclass passes to super.
   */
  public static final int LOCAL_FIELD_COUNT = 0;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  public DialogTipStyleTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text1, TextView text2, TextView text3, TextView text4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
  }

  @NonNull
  public static DialogTipStyleTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached and without XML layout params, so the caller must add it to
    // its own window or dialog.
    return ViewDataBinding.<DialogTipStyleTwoBinding>inflateInternal(inflater, R.layout.dialog_tip_style_two, null, false, DataBindingUtil.getDefaultComponent());
  }
}
