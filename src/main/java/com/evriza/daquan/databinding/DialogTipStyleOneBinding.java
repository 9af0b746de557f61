/*
 * Holds the three views of the dialog_tip_style_one layout, an ImageView and two TextViews, each
 * set once by the constructor. The static inflate creates the tree with no parent and lets the
 * data binding library return the matching concrete binding.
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
 * Base binding for the one-button tip dialog: close icon, message and title.
 */
public abstract class DialogTipStyleOneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView tipImage;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView tipTitle;

  public DialogTipStyleOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView tipImage, TextView tipText, TextView tipTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tipImage = tipImage;
    this.tipText = tipText;
    this.tipTitle = tipTitle;
  }

  @NonNull
  public static DialogTipStyleOneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root keeps no layout params from XML and the caller must attach
    // it, for example as dialog content.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_tip_style_one, null, false, DataBindingUtil.getDefaultComponent());
  }
}
