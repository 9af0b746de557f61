/*
 * Exposes a frame layout and a text view from the tutorial content list item and inflates the item
 * with no parent. Because no parent is given, the root view is returned detached, and layout
 * params declared on its root element are not applied until a parent adds it.
 */
package com.evriza.daquan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evriza.daquan.R;

public abstract class ListitemTutorialContentBinding extends ViewDataBinding {
  /**
   * With zero observed fields, the binding never registers change listeners.
   */
  public static final int LOCAL_FIELD_COUNT = 0;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView textView;

  public ListitemTutorialContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayout, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.textView = textView;
  }

  @NonNull
  public static ListitemTutorialContentBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ListitemTutorialContentBinding>inflateInternal(inflater, R.layout.listitem_tutorial_content, null, false, DataBindingUtil.getDefaultComponent());
  }
}
