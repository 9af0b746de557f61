/*
 * Launches VipActivity through MainActivity's activityLauncher. Before the launch it registers a
 * FloatWindowPermissionCallback that holds this fragment and float window manager as the
 * activity's vipCallback.
 */
package app.mine;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.evriza.daquan.ui.MainActivity;
import com.evriza.daquan.ui.mine.MineFragment;
import com.evriza.daquan.ui.mine.VipActivity;
import app.floatwindow.FloatWindowManager;

public final class MineVipLaunchClickListener implements View.OnClickListener {
    public final MineFragment fragment;
    public final FloatWindowManager floatWindowManager;
    public MineVipLaunchClickListener(MineFragment mineFragment, FloatWindowManager floatWindowManager) {
        fragment = mineFragment;
        this.floatWindowManager = floatWindowManager;
    }

    @Override
    public final void onClick(View view) {
        FragmentActivity activity = fragment.getActivity();
        // The instanceof check also rejects a null activity, so under any other host the tap does
        // nothing.
        if(activity instanceof MainActivity)
        {
            MainActivity mainActivity = (MainActivity) activity;
            // The callback is assigned before the launch so it exists once VipActivity starts, and
            // each tap replaces the earlier instance.
            mainActivity.vipCallback = new FloatWindowPermissionCallback(fragment, floatWindowManager, mainActivity);
            mainActivity.activityLauncher.launch(new Intent(mainActivity.hostActivity, VipActivity.class));
        }
    }
}
