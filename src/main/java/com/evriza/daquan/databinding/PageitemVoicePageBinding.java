/*
 * Gives typed access to the recycler view of the voice page item and inflates that layout,
 * optionally attached to a parent. The recycler view field is set once by the concrete subclass's
 * constructor.
 */
package com.evriza.daquan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evriza.daquan.R;

public abstract class PageitemVoicePageBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT = 0;

  @NonNull
  public final RecyclerView recyclerView;

  public PageitemVoicePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static PageitemVoicePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a null parent and attachToRoot false, the root comes back detached; the binding
    // component is the library default.
    return ViewDataBinding.inflateInternal(inflater, R.layout.pageitem_voice_page, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
