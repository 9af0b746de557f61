/*
 * Holds typed references to four views of the dialog_rename layout: an EditText, two TextViews and
 * an ImageView, each assigned once in the constructor and final afterwards. The static inflate
 * builds the tree with no parent and returns the concrete binding that the data binding library
 * picks for the layout.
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

import com.evriza.daquan.R;

/**
 * Base binding for the name dialog: the input, its clear button, cancel and confirm.
 */
public abstract class DialogRenameBinding extends ViewDataBinding {
  /**
   * Count of observable local fields. It is zero because the layout binds no expressions, and the
   * subclass passes 0 to super to match.
   */
  public static final int LOCAL_FIELD_COUNT = 0;

  @NonNull
  public final EditText input;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final ImageView renameImage;

  @NonNull
  public final TextView secondText;

  public DialogRenameBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText input, TextView firstText, ImageView renameImage, TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.input = input;
    this.firstText = firstText;
    this.renameImage = renameImage;
    this.secondText = secondText;
  }

  @NonNull
  public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root comes back unattached and without its
    // XML layout params, so the caller must place it itself, for example as a dialog's content.
    return ViewDataBinding.<DialogRenameBinding>inflateInternal(inflater, R.layout.dialog_rename, null, false, DataBindingUtil.getDefaultComponent());
  }
}
