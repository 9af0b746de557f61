/*
 * Tells VipActivity to select the pay type flagged true when the bound view is tapped;
 * VipDisableClickListener passes false.
 */
package app.mine;

import android.view.View;

import com.evriza.daquan.ui.mine.VipActivity;

public final class VipEnableClickListener implements View.OnClickListener {
    public final VipActivity activity;
    public VipEnableClickListener(VipActivity vipActivity) {
        this.activity = vipActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.selectPayType(true);
    }
}
