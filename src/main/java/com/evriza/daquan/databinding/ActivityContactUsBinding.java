/*
 * Holds the contact screen's back button and text view for data binding. The constructor stores
 * the views its subclass found, and LOCAL_FIELD_COUNT 0 means no observable fields are tracked.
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
 * Base binding for the contact screen: back button and the QQ group line.
 */
public abstract class ActivityContactUsBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT = 0;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView titleText;

  /**
   * Views arrive in name order, backImage before titleText, and subclasses must pass them that
   * way.
   */
  public ActivityContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.titleText = titleText;
  }
}
