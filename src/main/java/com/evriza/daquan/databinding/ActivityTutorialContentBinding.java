/*
 * Holds final references to the two views of the tutorial content layout, an image and a list, set
 * once by a subclass through the constructor. inflate builds the layout's binding through
 * DataBindingUtil's default component, without a parent.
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
 * Base binding for the tutorial pages: back and the page list.
 */
public abstract class ActivityTutorialContentBinding extends ViewDataBinding {
  /**
   * Agrees with the 0 that the subclass passes as its local field count, so no observable fields
   * are tracked.
   */
  public static final int LOCAL_FIELD_COUNT = 0;

  @NonNull
  public final ImageView contentImage;

  @NonNull
  public final RecyclerView contentList;

  public ActivityTutorialContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView contentImage,
      RecyclerView contentList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentImage = contentImage;
    this.contentList = contentList;
  }

  @NonNull
  public static ActivityTutorialContentBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityTutorialContentBinding>inflateInternal(inflater, R.layout.activity_tutorial_content, null, false, DataBindingUtil.getDefaultComponent());
  }
}
