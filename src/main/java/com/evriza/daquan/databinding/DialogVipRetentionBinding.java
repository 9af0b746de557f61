/*
 * Holds four views of the dialog_vip_retention layout, each final after the constructor: a
 * TextView, an ImageView, then two more TextViews, in that parameter order. inflate builds the
 * tree with no parent and returns the concrete binding that the data binding library selects.
 */
package com.evriza.daquan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evriza.daquan.R;

/**
 * Base binding for the retention offer: close icon, countdown, buy button and price.
 */
public abstract class DialogVipRetentionBinding extends ViewDataBinding {
  /**
   * No observable local fields; the subclass passes 0 to super to match.
   */
  public static final int LOCAL_FIELD_COUNT = 0;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  /**
   * The ImageView comes second among the views, so callers must pass them in exactly this order.
   * Swapping two TextViews still compiles but wires the wrong view.
   */
  public DialogVipRetentionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstTextView,
      ImageView iconImageView,
      TextView secondTextView,
      TextView thirdTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstTextView = firstTextView;
    this.iconImageView = iconImageView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
  }

  @NonNull
  public static DialogVipRetentionBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached and without XML layout params, so the caller attaches it.
    return ViewDataBinding.<DialogVipRetentionBinding>inflateInternal(inflater, R.layout.dialog_vip_retention, null, false, DataBindingUtil.getDefaultComponent());
  }
}
