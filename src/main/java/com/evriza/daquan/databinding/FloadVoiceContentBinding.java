/*
 * Holds the two views of the fload_voice_content layout, an ImageView and a TextView, each set
 * once in the constructor. inflate takes a parent and an attach flag, so a list adapter can
 * inflate a row against its parent and leave attaching to the list.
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
 * Base binding for a collected voice row in the floating collect list: the play-state image and the title.
 */
public abstract class FloadVoiceContentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  public FloadVoiceContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textView = textView;
  }

  @NonNull
  public static FloadVoiceContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing the parent lets the root's XML layout params be applied. With attachToRoot true, the
    // root is added to that parent at once.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fload_voice_content, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
