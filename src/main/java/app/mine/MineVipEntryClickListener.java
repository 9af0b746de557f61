/*
 * Sends non-VIP users to VipActivity when the entry is tapped; users already marked VIP get a
 * toast instead.
 */
package app.mine;

import android.content.Context;
import android.view.View;

import com.evriza.daquan.MyApplication;
import com.evriza.daquan.ui.mine.MineFragment;
import com.evriza.daquan.ui.mine.VipActivity;
import app.base.common.tools.AccountRefresher;
import app.common.text.util.TextBuilder;

public final class MineVipEntryClickListener implements View.OnClickListener {
    public final MineFragment fragment;
    public MineVipEntryClickListener(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }

    @Override
    public final void onClick(View view) {
        Object mineFragment;
        mineFragment = fragment;
        int i;
        i = MineFragment.defaultValue;
        // VIP status is read from MyApplication's global user info on every tap, so a status
        // change takes effect on the next tap.
        boolean isVip = MyApplication.getUserInfo().isVip();
        if (isVip)
            AccountRefresher.showToast(((MineFragment) (mineFragment)).getActivity(), "您已是尊贵的Vip用户");
        else
        {
            Object context = ((MineFragment) (mineFragment)).getContext();
            // Only the navigation branch needs a context, so for a non-VIP user a detached
            // fragment turns the tap into a no-op.
            if(context != null) {
                TextBuilder.startActivity(((Context) (context)), VipActivity.class, fragment);
            }
        }
    }
}
