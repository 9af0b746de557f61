/*
 * Holds the recording screen's ten views for its subclass and inflates R.layout.activity_record.
 * The constructor stores each argument in the field of the same name and passes the field count to
 * ViewDataBinding. inflate uses inflateInternal with no parent, attachToParent false and the
 * default component, so the returned root is not yet in any hierarchy. Fields and parameters are
 * in alphabetical order, so a subclass must pick the matching slot for each.
 */
package com.evriza.daquan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evriza.daquan.R;

/**
 * Base binding for the recording screen: clock, waves, hint, record button and the two follow-up
 * actions (record again, change the voice), each with its click group.
 */
public abstract class ActivityRecordBinding extends ViewDataBinding {
  /**
   * Zero because nothing is observed; subclasses pass this count as 0.
   */
  public static final int LOCAL_FIELD_COUNT = 0;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ConstraintLayout modifyButton;

  @NonNull
  public final ImageView pointImage;

  /**
   * A ConstraintLayout Group, which shows or hides its referenced views together rather than
   * drawing content of its own.
   */
  @NonNull
  public final Group recordAgainGroup;

  @NonNull
  public final Group recordChangeGroup;

  @NonNull
  public final FrameLayout recordToggleButton;

  @NonNull
  public final ConstraintLayout resetButton;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final ImageView wavesImage;

  /**
   * The parameters are alphabetical, from closeButton to wavesImage; an argument passed out of
   * place lands in the wrong field or fails a cast in the subclass.
   */
  public ActivityRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, TextView hintText, ConstraintLayout modifyButton, ImageView pointImage,
      Group recordAgainGroup, Group recordChangeGroup, FrameLayout recordToggleButton,
      ConstraintLayout resetButton, TextView timeText, ImageView wavesImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.hintText = hintText;
    this.modifyButton = modifyButton;
    this.pointImage = pointImage;
    this.recordAgainGroup = recordAgainGroup;
    this.recordChangeGroup = recordChangeGroup;
    this.recordToggleButton = recordToggleButton;
    this.resetButton = resetButton;
    this.timeText = timeText;
    this.wavesImage = wavesImage;
  }

  @NonNull
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityRecordBinding>inflateInternal(inflater, R.layout.activity_record, null, false, DataBindingUtil.getDefaultComponent());
  }
}
