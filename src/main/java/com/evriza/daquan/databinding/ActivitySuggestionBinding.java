/*
 * Holds the feedback screen's two EditTexts and five TextViews for its subclass. The constructor
 * only stores each argument and hands the local field count to ViewDataBinding. There is no
 * inflate method here, so instances come from the subclass constructor, which is fed a mapped view
 * array.
 */
package com.evriza.daquan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evriza.daquan.R;

/**
 * Base binding for the feedback screen: three topics, submit, counter, the content and contact
 * fields.
 */
public abstract class ActivitySuggestionBinding extends ViewDataBinding {
  /**
   * Zero because no fields are observed; the subclass passes 0 to match.
   */
  public static final int LOCAL_FIELD_COUNT = 0;

  @NonNull
  public final EditText contactInput;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView fifthTextView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView fourthTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  /**
   * The parameter order is contact, edit, then fifth, first, fourth, second, third; the subclass's
   * slots 1 to 7 follow exactly this order.
   */
  public ActivitySuggestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText contactInput,
      EditText editText,
      TextView fifthTextView,
      TextView firstTextView,
      TextView fourthTextView,
      TextView secondTextView,
      TextView thirdTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactInput = contactInput;
    this.editText = editText;
    this.fifthTextView = fifthTextView;
    this.firstTextView = firstTextView;
    this.fourthTextView = fourthTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
  }
}
