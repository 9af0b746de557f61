/*
 * Starts payment for the tier selected in VipActivity's price list. It passes the tier type, the
 * fixed value 1 and the thirdText selection to PriceFormats.startPay, and VipPayFinishCallbackAlt
 * finishes the activity on success.
 */
package app.mine;

import android.view.View;

import com.evriza.daquan.databinding.ActivityVipBinding;
import com.evriza.daquan.ui.mine.VipActivity;
import app.audio.PriceFormats;

public final class VipPurchaseClickListener implements View.OnClickListener {
    public final VipActivity activity;
    public VipPurchaseClickListener(VipActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        VipActivity activity1;
        int i;
        int j = VipActivity.DEFAULT_INDEX;
        activity1 = activity.activity;
        VipActivity.PriceAdapter priceAdapter = activity.priceListAdapter;
        int size;
        size = priceAdapter.priceList.size();
        // An out-of-range selection, for example -1 or 5 with three items, falls back to type 4
        // instead of failing the list lookup.
        int selectedPosition = priceAdapter.selectedPosition;
        // 未选中有效档位时使用默认类型 4
        if(selectedPosition >= 0 && selectedPosition < size) {
            i = priceAdapter.priceList.get(selectedPosition).getType();
        } else {
            i = 4;
        }
        ActivityVipBinding binding = activity.binding;
        boolean isSelected = binding.thirdText.isSelected();
        PriceFormats.startPay(activity1, i, 1, isSelected, new VipPayFinishCallbackAlt(activity));
    }
}
