/*
 * Exposes the single text view of the tutorial entry list item and inflates that layout detached,
 * with no parent and the default binding component. Callers take the root from the returned
 * binding and attach it themselves.
 */
package com.evriza.daquan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evriza.daquan.R;

public abstract class ListitemTutorialEntryBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT = 0;

  @NonNull
  public final TextView textView;

  public ListitemTutorialEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  @NonNull
  public static ListitemTutorialEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // The explicit type witness fixes the generic return of inflateInternal to this binding class.
    return ViewDataBinding.<ListitemTutorialEntryBinding>inflateInternal(inflater, R.layout.listitem_tutorial_entry, null, false, DataBindingUtil.getDefaultComponent());
  }
}
