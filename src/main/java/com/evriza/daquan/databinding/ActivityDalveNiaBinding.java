/*
 * Holds the voice changer's nine views for data binding, as the subclass finds them;
 * LOCAL_FIELD_COUNT 0 means no observable fields are tracked. Callers build it through inflate and
 * then read the header, player and tab views from the public fields.
 */
package com.evriza.daquan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.evriza.daquan.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Base binding for the voice changer (layout activity_modified_voice): header buttons, play
 * button, speed bar and the two effect tabs.
 */
public abstract class ActivityDalveNiaBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT = 0;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView nextImage;

  @NonNull
  public final ImageView playImage;

  @NonNull
  public final ImageView prevImage;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The nine views arrive in name order, backImage through viewPager, not in layout order, and the
   * subclass maps its slots to this order.
   */
  public ActivityDalveNiaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, ImageView nextImage, ImageView playImage, ImageView prevImage,
      SeekBar seekBar, TabLayout tabLayout, TextView timeText, TextView titleText,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.nextImage = nextImage;
    this.playImage = playImage;
    this.prevImage = prevImage;
    this.seekBar = seekBar;
    this.tabLayout = tabLayout;
    this.timeText = timeText;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityDalveNiaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller sets getRoot() as its content;
    // the default binding component is used.
    return ViewDataBinding.<ActivityDalveNiaBinding>inflateInternal(inflater, R.layout.activity_modified_voice, null, false, DataBindingUtil.getDefaultComponent());
  }
}
