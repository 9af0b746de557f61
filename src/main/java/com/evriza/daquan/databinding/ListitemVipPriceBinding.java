/*
 * Holds the views of one VIP price item, filled from the generated subclass in the constructor,
 * and inflates the item layout with the default binding component.
 */
package com.evriza.daquan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evriza.daquan.R;

/**
 * Base binding for one VIP price: its texts, the discount tag, the frame and the check mark.
 */
public abstract class ListitemVipPriceBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT = 0;

  @NonNull
  public final TextView tvMemDesc;

  @NonNull
  public final TextView tvTodayPrice;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvDayPrice;

  @NonNull
  public final TextView tagView;

  /**
   * The frame and the check mark are typed as View, so only View methods such as setSelected or
   * setVisibility can be called on them without a cast.
   */
  @NonNull
  public final View priceLayout;

  @NonNull
  public final View checkView;

  /**
   * Parameters follow the order in which ListitemVipPriceBindingImpl passes its slots.
   */
  public ListitemVipPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMemDesc, TextView tvTodayPrice, TextView tvOriginalPrice, TextView tvDayPrice,
      TextView tagView, View priceLayout, View checkView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMemDesc = tvMemDesc;
    this.tvTodayPrice = tvTodayPrice;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvDayPrice = tvDayPrice;
    this.tagView = tagView;
    this.priceLayout = priceLayout;
    this.checkView = checkView;
  }

  @NonNull
  public static ListitemVipPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout params written on the root in XML are not applied until
    // the caller adds the view to a container with its own params.
    return ViewDataBinding.<ListitemVipPriceBinding>inflateInternal(inflater, R.layout.listitem_vip_price, null, false, DataBindingUtil.getDefaultComponent());
  }
}
