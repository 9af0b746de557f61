/*
 * Holds five views of the float_tool_left layout, an ImageView, three ConstraintLayout groups and
 * a LinearLayout, each set once by the constructor and final afterwards. The static inflate builds
 * the tree with no parent and returns the concrete binding that the data binding library picks for
 * the layout.
 */
package com.evriza.daquan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evriza.daquan.R;

/**
 * Base binding for the floating tool: the drag/toggle button and the record, collect and works
 * groups beside it.
 */
public abstract class FloatToolLeftBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout groupRecord;

  @NonNull
  public final ConstraintLayout groupCollect;

  @NonNull
  public final ConstraintLayout groupWorks;

  @NonNull
  public final LinearLayout thirdLayout;

  /**
   * Views must arrive in this parameter order. The three ConstraintLayouts share a type, so
   * swapping two of them compiles but wires the wrong group.
   */
  public FloatToolLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ConstraintLayout groupRecord, ConstraintLayout groupCollect,
      ConstraintLayout groupWorks, LinearLayout thirdLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.groupRecord = groupRecord;
    this.groupCollect = groupCollect;
    this.groupWorks = groupWorks;
    this.thirdLayout = thirdLayout;
  }

  @NonNull
  public static FloatToolLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached and without XML layout params, so the caller must add it, for
    // example to a window, with its own params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.float_tool_left, null, false, DataBindingUtil.getDefaultComponent());
  }
}
