/*
 * Holds six views, three LinearLayouts, two ImageViews and a TextView, each assigned once by the
 * constructor and final afterwards. Instances come from the concrete subclass, which maps the
 * views from an already inflated tree and passes them in this order.
 */
package com.evriza.daquan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the floating record window: the cancel, effect and record/play buttons, their
 * images and the time/state text.
 */
public abstract class FloatRecordBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final LinearLayout thirdLayout;

  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final TextView firstTextView;

  /**
   * Views must be passed in parameter order. Swapping two of the same type compiles but wires the
   * wrong view.
   */
  public FloatRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout firstLayout, LinearLayout secondLayout, LinearLayout thirdLayout,
      ImageView firstImageView, ImageView secondImageView, TextView firstTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.firstTextView = firstTextView;
  }
}
