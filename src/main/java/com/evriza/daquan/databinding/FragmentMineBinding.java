/*
 * Holds the views of the mine tab layout as public final fields, filled once in the constructor
 * from the views the generated subclass finds. inflate builds the layout with the default binding
 * component. The header image and nickname, the version text, the two switch images and the entry
 * views are exposed directly, so the fragment can set listeners and contents on them. Nothing is
 * bound through variables.
 */
package com.evriza.daquan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evriza.daquan.R;

/**
 * Base binding for the mine tab: the user header, the two switches and one view per entry.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  /**
   * Zero observable fields, so the base class tracks no field changes for this layout.
   */
  public static final int LOCAL_FIELD_COUNT = 0;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView floatSwitch;

  @NonNull
  public final ImageView pushSwitch;

  @NonNull
  public final TextView tutorialItem;

  @NonNull
  public final TextView vipItem;

  @NonNull
  public final TextView webViewAltItem;

  @NonNull
  public final TextView webViewItem;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvVersion;

  /**
   * The account entry is a RelativeLayout, while the other entries are plain text views.
   */
  @NonNull
  public final RelativeLayout accountItem;

  @NonNull
  public final TextView contactUsItem;

  @NonNull
  public final TextView delayItem;

  @NonNull
  public final TextView myLikeItem;

  @NonNull
  public final TextView myVoiceItem;

  @NonNull
  public final TextView permissionSettingItem;

  @NonNull
  public final TextView suggestionItem;

  /**
   * Parameters follow the order in which FragmentMineBindingImpl passes its slots.
   */
  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHead, ImageView floatSwitch, ImageView pushSwitch, TextView tutorialItem,
      TextView vipItem, TextView webViewAltItem, TextView webViewItem, TextView tvNickname,
      TextView tvVersion, RelativeLayout accountItem, TextView contactUsItem, TextView delayItem,
      TextView myLikeItem, TextView myVoiceItem, TextView permissionSettingItem,
      TextView suggestionItem) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each argument is stored as given. Many parameters share the TextView type, so two swapped
    // arguments would still compile and would bind the wrong view.
    this.ivHead = ivHead;
    this.floatSwitch = floatSwitch;
    this.pushSwitch = pushSwitch;
    this.tutorialItem = tutorialItem;
    this.vipItem = vipItem;
    this.webViewAltItem = webViewAltItem;
    this.webViewItem = webViewItem;
    this.tvNickname = tvNickname;
    this.tvVersion = tvVersion;
    this.accountItem = accountItem;
    this.contactUsItem = contactUsItem;
    this.delayItem = delayItem;
    this.myLikeItem = myLikeItem;
    this.myVoiceItem = myVoiceItem;
    this.permissionSettingItem = permissionSettingItem;
    this.suggestionItem = suggestionItem;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot act as in LayoutInflater.inflate: root supplies layout params, and the
    // new view is added to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
