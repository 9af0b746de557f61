/*
 * Finishes VipActivity once a payment through PriceFormats reports success, closing the VIP
 * screen.
 */
package app.mine;

import com.evriza.daquan.ui.mine.VipActivity;
import app.audio.PriceFormats;

public final class VipPayFinishCallback implements PriceFormats.VipPayCallback {
    public final VipActivity activity;
    public VipPayFinishCallback(VipActivity vipActivity) {
        this.activity = vipActivity;
    }

    @Override
    public final void onSuccess() {
        activity.finish();
    }
}
