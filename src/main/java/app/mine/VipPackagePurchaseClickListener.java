/*
 * Starts payment for the package offered in the retention dialog, or shows a toast when no package
 * was supplied. The package type, the fixed value 0 and the thirdText selection go to
 * PriceFormats.startPay, and VipPackagePurchaseCallback finishes VipActivity on success.
 */
package app.mine;

import android.view.View;

import com.evriza.daquan.bean.VipPackageInfo;
import com.evriza.daquan.databinding.ActivityVipBinding;
import com.evriza.daquan.ui.mine.VipActivity;
import app.audio.PriceFormats;
import app.base.common.tools.AccountRefresher;

public final class VipPackagePurchaseClickListener implements View.OnClickListener {
    public final VipActivity.RetentionDialogHolder dialog;
    public final VipPackageInfo packageInfo;
    public VipPackagePurchaseClickListener(VipPackageInfo packageInfo, VipActivity.RetentionDialogHolder retentionDialogHolder) {
        this.packageInfo = packageInfo;
        this.dialog = retentionDialogHolder;
    }

    @Override
    public final void onClick(View view) {
        Object obj;
        Object obj1;
        obj = packageInfo;
        obj1 = dialog;
        // A null packageInfo means there is nothing to buy, so only the toast is shown and no
        // payment starts.
        if(obj == null)
            AccountRefresher.showToast(((VipActivity.RetentionDialogHolder) (obj1)).activity, "暂无试用会员");
        else {
            VipActivity activity = ((VipActivity.RetentionDialogHolder) (obj1)).activity;
            int type = ((VipPackageInfo) (obj)).getType();
            ActivityVipBinding binding = ((VipActivity.RetentionDialogHolder) (obj1)).activity.binding;
            // VipPurchaseClickListener passes 1 in the slot where 0 is passed here, and
            // thirdText's selected state is read at tap time.
            PriceFormats.startPay(activity, type, 0, binding.thirdText.isSelected(), new VipPackagePurchaseCallback(((VipActivity.RetentionDialogHolder) (obj1))));
        }
    }
}
