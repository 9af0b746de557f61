/*
 * Holds final references to the five views of the VIP layout: three texts, the price list and an
 * image, each stored once by a subclass. inflate builds the layout's binding with no parent and
 * leaves attachment to the caller.
 */
package com.evriza.daquan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evriza.daquan.R;

/**
 * Base binding for the VIP screen: back, price list, the two pay methods and the buy button.
 */
public abstract class ActivityVipBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT = 0;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final RecyclerView rvPriceList;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final ImageView vipImage;

  /**
   * Three parameters are TextViews, so passing them in another order would still compile. The
   * order follows the subclass's slots 1, 3 and 4 for firstText, secondText and thirdText.
   */
  public ActivityVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstText,
      RecyclerView rvPriceList,
      TextView secondText,
      TextView thirdText,
      ImageView vipImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.rvPriceList = rvPriceList;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.vipImage = vipImage;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityVipBinding>inflateInternal(inflater, R.layout.activity_vip, null, false, DataBindingUtil.getDefaultComponent());
  }
}
