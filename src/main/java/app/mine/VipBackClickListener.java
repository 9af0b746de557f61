/*
 * Routes a tap on the VIP page's back control to the activity's onBackPressed, so any back
 * handling in VipActivity also runs.
 */
package app.mine;

import android.view.View;

import com.evriza.daquan.ui.mine.VipActivity;

public final class VipBackClickListener implements View.OnClickListener {
    public final VipActivity activity;
    public VipBackClickListener(VipActivity vipActivity) {
       this.activity = vipActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
