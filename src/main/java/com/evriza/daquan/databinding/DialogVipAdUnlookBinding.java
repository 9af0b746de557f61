/*
 * Holds the three views of the dialog_vip_ad_unlook layout, an ImageView and two TextViews, each
 * set once in the constructor. inflate creates the tree with no parent and returns the concrete
 * binding that the data binding library picks for the layout.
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
 * Base binding for the VIP unlock dialog: close icon, the rewarded-video and the VIP texts.
 */
public abstract class DialogVipAdUnlookBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  public DialogVipAdUnlookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImageView, TextView firstTextView, TextView secondTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImageView = iconImageView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }

  @NonNull
  public static DialogVipAdUnlookBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false: the root is returned unattached and without XML layout
    // params, ready to be set as dialog content.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_vip_ad_unlook, null, false, DataBindingUtil.getDefaultComponent());
  }
}
