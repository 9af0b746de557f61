/*
 * Holds final references to the tutorial entry layout's image and list, stored once by a subclass
 * through the constructor. inflate builds the layout's binding with no parent, so the caller
 * attaches the returned root.
 */
package com.evriza.daquan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evriza.daquan.R;

/**
 * Base binding for the tutorial list: back and the entry list.
 */
public abstract class ActivityTutorialEntryBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT = 0;

  @NonNull
  public final ImageView entryImage;

  @NonNull
  public final RecyclerView entryList;

  /**
   * The image comes before the list, matching slots 1 and 2 of the subclass's id table.
   */
  public ActivityTutorialEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView entryImage,
      RecyclerView entryList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.entryImage = entryImage;
    this.entryList = entryList;
  }

  @NonNull
  public static ActivityTutorialEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityTutorialEntryBinding>inflateInternal(inflater, R.layout.activity_tutorial_entry, null, false, DataBindingUtil.getDefaultComponent());
  }
}
