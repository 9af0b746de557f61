package app.mine;

import com.evriza.daquan.ui.mine.VipActivity;
import app.audio.PriceFormats;

/**
 * Payment callback for the tier purchase button; it finishes the VIP activity on success.
 */
public final class VipPayFinishCallbackAlt implements PriceFormats.VipPayCallback {
    public final VipActivity activity;
    public VipPayFinishCallbackAlt(VipActivity vipActivity) {
        this.activity = vipActivity;
    }

    @Override
    public final void onSuccess() {
        Object vipActivity;
        int i;
        vipActivity = activity;
        i = VipActivity.DEFAULT_INDEX;
        ((VipActivity) (vipActivity)).activity.finish();
    }
}
