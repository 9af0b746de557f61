/*
 * Holds typed references to the twelve views of the test layout, so callers reach them without
 * looking up ids. A subclass finds the views in the inflated tree and passes them to the
 * constructor, which stores each one in a final field. inflate is the entry point that builds the
 * layout's binding from the resource. The fields are set once and never reassigned, so a caller
 * can keep them for as long as it keeps the binding.
 */
package com.evriza.daquan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evriza.daquan.R;

/**
 * Base binding for the test screen: the input, pitch and rate bars with their labels, the effect
 * and music spinners, the three action buttons and the log and error texts.
 */
public abstract class ActivityTestBinding extends ViewDataBinding {
  @NonNull
  public final EditText inputText;

  @NonNull
  public final SeekBar sbPitch;

  @NonNull
  public final TextView tvPitch;

  @NonNull
  public final SeekBar sbSpeechRate;

  @NonNull
  public final TextView tvSpeechRate;

  @NonNull
  public final Spinner spVoiceEffect;

  @NonNull
  public final Spinner spBackgroundMusic;

  @NonNull
  public final Button btnSpeak;

  @NonNull
  public final Button btnSynthesize;

  @NonNull
  public final Button btnBackgroundMusic;

  @NonNull
  public final TextView logText;

  @NonNull
  public final TextView errorText;

  /**
   * Parameter order must match the order in which the subclass casts its slots. If two views of
   * the same type were swapped (the two seek bars or the three buttons), the code would still
   * compile but would wire the wrong view.
   */
  public ActivityTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText inputText, SeekBar sbPitch, TextView tvPitch, SeekBar sbSpeechRate,
      TextView tvSpeechRate, Spinner spVoiceEffect, Spinner spBackgroundMusic, Button btnSpeak,
      Button btnSynthesize, Button btnBackgroundMusic, TextView logText, TextView errorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputText = inputText;
    this.sbPitch = sbPitch;
    this.tvPitch = tvPitch;
    this.sbSpeechRate = sbSpeechRate;
    this.tvSpeechRate = tvSpeechRate;
    this.spVoiceEffect = spVoiceEffect;
    this.spBackgroundMusic = spBackgroundMusic;
    this.btnSpeak = btnSpeak;
    this.btnSynthesize = btnSynthesize;
    this.btnBackgroundMusic = btnBackgroundMusic;
    this.logText = logText;
    this.errorText = errorText;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_test, null, false, DataBindingUtil.getDefaultComponent());
  }
}
