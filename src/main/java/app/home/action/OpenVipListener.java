package app.home.action;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.evriza.daquan.ui.MainActivity;
import com.evriza.daquan.ui.home.HomeFragment;
import com.evriza.daquan.ui.mine.VipActivity;

import app.floatwindow.FloatWindowManager;

/**
 * Opens the VIP screen through MainActivity's result launcher. The stored callback runs the
 * floating window action after VIP, and other host activities do nothing.
 */
public final class OpenVipListener implements View.OnClickListener {
    public final HomeFragment fragment;
    public final Context context;
    public final FloatWindowManager controller;

    public OpenVipListener(HomeFragment fragment, Context context, FloatWindowManager controller) {
        this.fragment = fragment;
        this.context = context;
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        HomeFragment fragment = this.fragment;
        Context context = this.context;
        FloatWindowManager controller = this.controller;
        FragmentActivity activity = fragment.getActivity();
        if (activity instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) activity;
            mainActivity.vipCallback = new FloatWindowAction(fragment, context, controller, activity);
            mainActivity.activityLauncher.launch(new Intent(mainActivity.hostActivity, VipActivity.class));
        }
    }
}
