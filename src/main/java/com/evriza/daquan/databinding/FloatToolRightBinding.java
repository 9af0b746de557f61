package com.evriza.daquan.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the right-hand floating tool layout; no view of it is bound.
 */
public abstract class FloatToolRightBinding extends ViewDataBinding {
  /**
   * There are no child views, and the Impl passes 0 observed fields.
   */
  public FloatToolRightBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
