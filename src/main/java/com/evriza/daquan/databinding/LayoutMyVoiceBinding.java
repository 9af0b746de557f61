/*
 * Holds the views of one saved-voice row: six image views and three text views, each reachable
 * under several field names. The constructor stores the nine views from the generated subclass,
 * then points the button and text aliases at the same objects. A listener set through playButton
 * is therefore set on fourthImage. inflate builds the row with the default binding component.
 */
package com.evriza.daquan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evriza.daquan.R;

/**
 * Base binding for one saved-voice row: play button, name, size and date, then the delete, rename,
 * share, edit and like buttons.
 */
public abstract class LayoutMyVoiceBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT = 0;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final ImageView fourthImage;

  @NonNull
  public final ImageView fifthImage;

  @NonNull
  public final ImageView sixthImage;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  // The same views under the names the My Voice list and the tutorial page read.
  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final ImageView editButton;

  @NonNull
  public final ImageView likeButton;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final ImageView renameButton;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView sizeText;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSize;

  public LayoutMyVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstImage, ImageView secondImage, ImageView thirdImage, ImageView fourthImage,
      ImageView fifthImage, ImageView sixthImage, TextView firstText, TextView secondText,
      TextView thirdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.fifthImage = fifthImage;
    this.sixthImage = sixthImage;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    // Aliases go by position: firstImage to sixthImage become deleteButton, editButton,
    // likeButton, playButton, renameButton and shareButton, in that order.
    this.deleteButton = firstImage;
    this.editButton = secondImage;
    this.likeButton = thirdImage;
    this.playButton = fourthImage;
    this.renameButton = fifthImage;
    this.shareButton = sixthImage;
    // Each text view gets two more names: firstText is both dateText and tvDate, secondText is
    // titleText and tvName, and thirdText is sizeText and tvSize. Setting text through any of
    // these names changes the same view.
    this.dateText = firstText;
    this.titleText = secondText;
    this.sizeText = thirdText;
    this.tvDate = firstText;
    this.tvName = secondText;
    this.tvSize = thirdText;
  }

  @NonNull
  public static LayoutMyVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the parent only supplies layout params and the row is
    // not added to it.
    return ViewDataBinding.<LayoutMyVoiceBinding>inflateInternal(inflater, R.layout.layout_my_voice, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
