/*
 * Stores the search screen's eight views, passed in by a subclass, and inflates
 * R.layout.activity_search_voice. inflate calls ViewDataBinding.inflateInternal without a parent
 * and with attachToParent false, relying on type inference for the returned binding. It supplies
 * the default component so the framework can build the matching subclass.
 */
package com.evriza.daquan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evriza.daquan.R;

/**
 * Base binding for the search screen: the input with its back and search icons, the hot tags
 * under their label and separator, and the result grid under its label.
 */
public abstract class ActivitySearchVoiceBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final View separatorView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  /**
   * recyclerView and secondRecyclerView are separate lists, filled by the subclass from slots 7
   * and 8.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView secondRecyclerView;

  /**
   * The argument order must match, one by one, the subclass's casts of slots 1 to 8; a mismatch
   * fails a cast or binds the wrong view.
   */
  public ActivitySearchVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, ImageView firstImageView, ImageView secondImageView, View separatorView,
      TextView firstTextView, TextView secondTextView, RecyclerView recyclerView,
      RecyclerView secondRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.separatorView = separatorView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.recyclerView = recyclerView;
    this.secondRecyclerView = secondRecyclerView;
  }

  @NonNull
  public static ActivitySearchVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false leaves attaching the returned root to the caller.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_voice, null, false, DataBindingUtil.getDefaultComponent());
  }
}
