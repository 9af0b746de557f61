package app.mine;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.evriza.daquan.ui.MainActivity;
import com.evriza.daquan.ui.mine.MineFragment;
import com.evriza.daquan.ui.mine.VipActivity;
import app.floatwindow.FloatWindowManager;

/**
 * Opens the VIP page from the host MainActivity so its result can drive the floating window.
 */
public final class MineVipLaunchClickListener implements View.OnClickListener {
    public final MineFragment fragment;
    public final FloatWindowManager floatWindowManager;
    public MineVipLaunchClickListener(MineFragment mineFragment, FloatWindowManager floatWindowManager) {
        fragment = mineFragment;
        this.floatWindowManager = floatWindowManager;
    }

    @Override
    public final void onClick(View view) {
        Object obj;
        obj = fragment;
        int i;
        i = MineFragment.defaultValue;
        obj = ((MineFragment) (obj)).getActivity();
        // Only a MainActivity host has the launcher and callback slot; any other host ignores the
        // click.
        if(obj instanceof MainActivity)
        {
            ((MainActivity) (obj)).vipCallback = new FloatWindowPermissionCallback(fragment, floatWindowManager, ((FragmentActivity) (obj)));
            ((MainActivity) (obj)).activityLauncher.launch(new Intent(((MainActivity) (obj)).hostActivity, VipActivity.class));
            return;
        }
    }
}
