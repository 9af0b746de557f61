/*
 * Holds the permission screen's four ImageViews for the implementing subclass and inflates
 * R.layout.activity_permission_setting. inflate calls ViewDataBinding.inflateInternal with a null
 * parent and attachToParent false, so the caller adds the root itself, and it uses the default
 * DataBindingComponent.
 */
package com.evriza.daquan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evriza.daquan.R;

/**
 * Base binding for the permission screen: back (second) and the record, read and write grant icons.
 */
public abstract class ActivityPermissionSettingBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT = 0;

  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final ImageView fourthImageView;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final ImageView thirdImageView;

  /**
   * The parameters run first, fourth, second, third; the subclass passes slots 1 to 4 in that
   * order, so swapping arguments binds the wrong icon.
   */
  public ActivityPermissionSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstImageView,
      ImageView fourthImageView,
      ImageView secondImageView,
      ImageView thirdImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImageView = firstImageView;
    this.fourthImageView = fourthImageView;
    this.secondImageView = secondImageView;
    this.thirdImageView = thirdImageView;
  }

  @NonNull
  public static ActivityPermissionSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // The explicit type argument makes inflateInternal return this binding type directly.
    return ViewDataBinding.<ActivityPermissionSettingBinding>inflateInternal(inflater, R.layout.activity_permission_setting, null, false, DataBindingUtil.getDefaultComponent());
  }
}
