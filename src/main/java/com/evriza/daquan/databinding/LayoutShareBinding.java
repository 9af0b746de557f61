/*
 * Gives typed access to two text views of the share layout and inflates that layout through the
 * data binding library. Callers use inflate, which returns the concrete subclass built by the
 * library's mapper, and then read the two fields directly.
 */
package com.evriza.daquan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evriza.daquan.R;

public abstract class LayoutShareBinding extends ViewDataBinding {
  /**
   * Zero means the layout observes no data objects, so no field-change listeners are registered.
   */
  public static final int LOCAL_FIELD_COUNT = 0;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  public LayoutShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstTextView, TextView secondTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }

  @NonNull
  public static LayoutShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_share, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
