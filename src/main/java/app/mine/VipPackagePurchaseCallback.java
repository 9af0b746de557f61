/*
 * Finishes the VipActivity stored in the retention dialog holder once a payment started by
 * VipPackagePurchaseClickListener reports success.
 */
package app.mine;

import com.evriza.daquan.ui.mine.VipActivity;
import app.audio.PriceFormats;

public final class VipPackagePurchaseCallback implements PriceFormats.VipPayCallback {
    public final VipActivity.RetentionDialogHolder dialog;
    public VipPackagePurchaseCallback(VipActivity.RetentionDialogHolder retentionDialogHolder) {
        dialog = retentionDialogHolder;
    }

    @Override
    public final void onSuccess() {
        Object dialogHolder;
        dialogHolder = dialog;
        ((VipActivity.RetentionDialogHolder) (dialogHolder)).activity.finish();
    }
}
