/*
 * Finishes VipActivity when a PriceFormats payment succeeds; VipPurchaseClickListener hands an
 * instance to startPay.
 */
package app.mine;

import com.evriza.daquan.ui.mine.VipActivity;
import app.audio.PriceFormats;

public final class VipPayFinishCallbackAlt implements PriceFormats.VipPayCallback {
    public final VipActivity activity;
    public VipPayFinishCallbackAlt(VipActivity vipActivity) {
        this.activity = vipActivity;
    }

    @Override
    public final void onSuccess() {
        activity.finish();
    }
}
