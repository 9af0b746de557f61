/*
 * Holds the account screen's three views for data binding, stored as the subclass finds them;
 * LOCAL_FIELD_COUNT 0 means no observable fields are tracked.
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
 * Base binding for the account screen: back, cancel account (titleText) and log out (nameText).
 */
public abstract class ActivityAdminAccountBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT = 0;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView titleText;

  /**
   * Parameters come in name order, not screen order, and subclasses must pass the views in that
   * same order.
   */
  public ActivityAdminAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage,
      TextView nameText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.nameText = nameText;
    this.titleText = titleText;
  }

  @NonNull
  public static ActivityAdminAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates activity_admin_account without a parent and without attaching, so the caller must
    // set getRoot() as content itself; the default binding component is used.
    return ViewDataBinding.<ActivityAdminAccountBinding>inflateInternal(inflater, R.layout.activity_admin_account, null, false, DataBindingUtil.getDefaultComponent());
  }
}
