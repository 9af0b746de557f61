/*
 * Opens the VIP screen from the home fragment through MainActivity's activity launcher. Before
 * launching, it stores a FloatWindowAction as the activity's vipCallback, carrying the fragment,
 * context and float window manager.
 */
package app.home.action;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.evriza.daquan.ui.MainActivity;
import com.evriza.daquan.ui.home.HomeFragment;
import com.evriza.daquan.ui.mine.VipActivity;

import app.floatwindow.FloatWindowManager;

public final class OpenVipListener implements View.OnClickListener {
    public final HomeFragment fragment;
    public final Context context;
    public final FloatWindowManager floatWindowManager;

    public OpenVipListener(HomeFragment fragment, Context context, FloatWindowManager floatWindowManager) {
        this.fragment = fragment;
        this.context = context;
        this.floatWindowManager = floatWindowManager;
    }

    @Override
    public final void onClick(View view) {
        FragmentActivity activity = this.fragment.getActivity();
        // getActivity is null once the fragment is detached. In that case, as with any host other
        // than MainActivity, the click does nothing.
        if (activity instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) activity;
            // The callback is set before the launch, so it is already in place by the time the VIP
            // screen can return.
            mainActivity.vipCallback = new FloatWindowAction(this.fragment, this.context, this.floatWindowManager, activity);
            mainActivity.activityLauncher.launch(new Intent(mainActivity.hostActivity, VipActivity.class));
        }
    }
}
