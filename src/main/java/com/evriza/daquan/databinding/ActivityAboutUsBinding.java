/*
 * Holds the about screen's views for data binding. The constructor only stores the TextView its
 * subclass found, and LOCAL_FIELD_COUNT 0 means no observable fields are tracked.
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
 * Base binding for the about screen: the version line.
 */
public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT = 0;

  @NonNull
  public final TextView titleText;

  public ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }
}
