/*
 * Inflates the record window layout detached and keeps four of its views as fields: two text
 * views, a recycler view and a seek bar. The constructor takes eight views in a fixed order that
 * the concrete subclass must match, since each argument is assigned by position.
 */
package com.evriza.daquan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evriza.daquan.R;

public abstract class WindowRecordBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT = 0;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SeekBar seekBar;

  /**
   * Argument order matters: firstTextView is the second view argument and seekBar the seventh, so
   * shifting one argument puts a view into the wrong field.
   */
  public WindowRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, TextView firstTextView, TextView secondTextView,
      ImageView imageView, RecyclerView recyclerView, ConstraintLayout constraintLayout2,
      SeekBar seekBar, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.recyclerView = recyclerView;
    this.seekBar = seekBar;
  }

  @NonNull
  public static WindowRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.window_record, null, false, DataBindingUtil.getDefaultComponent());
  }
}
