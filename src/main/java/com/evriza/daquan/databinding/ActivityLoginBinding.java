/*
 * Holds the login screen's six views for data binding, as its subclass finds them: two image
 * views, two layouts and two text views. LOCAL_FIELD_COUNT 0 means no observable fields are
 * tracked, and callers build it through inflate.
 */
package com.evriza.daquan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evriza.daquan.R;

/**
 * Base binding for the login screen: back (logoImage), WeChat login, the agreement box and its two
 * links.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT = 0;

  @NonNull
  public final ImageView agreementCheck;

  @NonNull
  public final LinearLayout loginLayout;

  @NonNull
  public final TextView loginText;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final LinearLayout registerLayout;

  @NonNull
  public final TextView registerText;

  /**
   * Parameters come in name order, agreementCheck through registerText, and subclasses must pass
   * views in this order.
   */
  public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView agreementCheck,
      LinearLayout loginLayout,
      TextView loginText,
      ImageView logoImage,
      LinearLayout registerLayout,
      TextView registerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementCheck = agreementCheck;
    this.loginLayout = loginLayout;
    this.loginText = loginText;
    this.logoImage = logoImage;
    this.registerLayout = registerLayout;
    this.registerText = registerText;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the caller sets getRoot() as content; the default binding
    // component is used.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, DataBindingUtil.getDefaultComponent());
  }
}
