/*
 * Holds final references to the voice package layout's two images, two texts and voice list, each
 * stored once by a subclass through the constructor. inflate builds the layout's binding with no
 * parent, so the caller attaches the returned root.
 */
package com.evriza.daquan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evriza.daquan.R;

/**
 * Base binding for a voice package: back button, cover, count and title texts, and the voice list.
 */
public abstract class ActivityVoicePackageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final RecyclerView voiceList;

  /**
   * The two ImageViews and the two TextViews share types, so swapped arguments would compile; the
   * subclass's slots 1 to 4 fix the order.
   */
  public ActivityVoicePackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstImage, ImageView secondImage, TextView firstText, TextView secondText,
      RecyclerView voiceList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.firstText = firstText;
    this.secondText = secondText;
    this.voiceList = voiceList;
  }

  @NonNull
  public static ActivityVoicePackageBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_voice_package, null, false, DataBindingUtil.getDefaultComponent());
  }
}
