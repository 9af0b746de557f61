/*
 * Holds final references to the delay dialog's list and text, stored once by a subclass through
 * the constructor. inflate builds the layout's binding with no parent, so the caller attaches the
 * root.
 */
package com.evriza.daquan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evriza.daquan.R;

/**
 * Base binding for the delay picker: the list of delays and the cancel text.
 */
public abstract class DialogDelayBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView firstTextView;

  /**
   * The list comes first and the text second, matching slots 1 and 2 of the subclass's table.
   */
  public DialogDelayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView firstTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.firstTextView = firstTextView;
  }

  @NonNull
  public static DialogDelayBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_delay, null, false, DataBindingUtil.getDefaultComponent());
  }
}
