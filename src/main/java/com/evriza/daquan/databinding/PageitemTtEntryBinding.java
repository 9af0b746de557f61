/*
 * Exposes the one AutoSizeImageView of the entry page item and inflates that layout, optionally
 * into a parent. The abstract type lets callers hold the binding while the library supplies the
 * concrete class, whose constructor fills the field.
 */
package com.evriza.daquan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evriza.daquan.widget.AutoSizeImageView;
import com.evriza.daquan.R;

public abstract class PageitemTtEntryBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT = 0;

  @NonNull
  public final AutoSizeImageView autoSizeImageView;

  public PageitemTtEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoSizeImageView autoSizeImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoSizeImageView = autoSizeImageView;
  }

  @NonNull
  public static PageitemTtEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The parent may be null; attachToRoot decides whether the inflated root is added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.pageitem_tt_entry, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
