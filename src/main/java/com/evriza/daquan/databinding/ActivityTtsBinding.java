/*
 * Gives typed, final references to the eleven views of the text-to-speech layout. A subclass
 * locates the views and passes them in through the constructor in a fixed order. inflate builds
 * the layout's binding with no parent view, so the caller has to attach the returned root itself.
 */
package com.evriza.daquan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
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
 * Base binding for the text-to-speech screen: back, play and share images, the counter, help,
 * speech-rate and play-state texts, the input, the rate seek bar and the effect tabs with their
 * pager.
 */
public abstract class ActivityTtsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final EditText ttsInput;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The four text views, and likewise the three image views, share a type, so the compiler will
   * not catch them being passed in the wrong order. The subclass's slot indexes fix which view
   * lands in which field.
   */
  public ActivityTtsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstImage, ImageView secondImage, ImageView thirdImage, TextView firstText,
      TextView secondText, TextView titleText, TextView statusText, EditText ttsInput,
      SeekBar seekBar, TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.firstText = firstText;
    this.secondText = secondText;
    this.titleText = titleText;
    this.statusText = statusText;
    this.ttsInput = ttsInput;
    this.seekBar = seekBar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityTtsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent and false leaves the root unattached; the caller adds it, for example
    // through setContentView with the binding's root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_tts, null, false, DataBindingUtil.getDefaultComponent());
  }
}
