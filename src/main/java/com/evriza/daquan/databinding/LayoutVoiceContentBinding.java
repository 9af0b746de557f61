/*
 * Holds the three image views and one text view of the voice content layout and inflates that
 * layout, optionally attaching it to a parent. The concrete subclass chosen by the library fills
 * these fields, and callers read them after inflate returns.
 */
package com.evriza.daquan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evriza.daquan.R;

public abstract class LayoutVoiceContentBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT = 0;

  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final ImageView thirdImageView;

  @NonNull
  public final TextView textView;

  public LayoutVoiceContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstImageView, ImageView secondImageView, ImageView thirdImageView,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.thirdImageView = thirdImageView;
    this.textView = textView;
  }

  @NonNull
  public static LayoutVoiceContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing a parent with attachToRoot false still lets the parent's layout params apply to the
    // root while leaving it detached; the default binding component comes from DataBindingUtil.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_voice_content, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
