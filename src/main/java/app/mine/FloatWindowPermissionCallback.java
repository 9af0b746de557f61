/*
 * Toggles the floating tool view, then syncs the mine page's float switch with the stored float
 * preference. MineVipLaunchClickListener installs an instance as MainActivity's vipCallback before
 * it launches VipActivity, and onVipConfirmed does the work.
 */
package app.mine;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.evriza.daquan.ui.MainActivity;
import com.evriza.daquan.ui.mine.MineFragment;
import app.floatwindow.FloatWindowManager;
import app.audio.AccountPrefs;
import app.audio.OverlayPermission;
import app.ui.dialog.ConfirmDialog;

/**
 * 从会员页返回后切换悬浮工具窗，没有悬浮窗权限时引导用户开启
 */
public final class FloatWindowPermissionCallback implements MainActivity.VipCallback {
    public final FragmentActivity activity;
    public final FloatWindowManager floatWindowManager;
    public final MineFragment fragment;
    public FloatWindowPermissionCallback(MineFragment fragment, FloatWindowManager floatWindowManager, FragmentActivity fragmentActivity) {
        this.fragment = fragment;
        this.floatWindowManager = floatWindowManager;
        this.activity = fragmentActivity;
    }

    @Override
    public final void onVipConfirmed() {
        // A detached fragment has no context, so the whole call is skipped, including the switch
        // update.
        Context context = fragment.getContext();
        if (context != null) {
            // A stored float preference skips the overlay check. Otherwise the overlay permission
            // alone allows the toggle, and the toggle behaves the same in both branches.
            boolean floatAllowed = AccountPrefs.isFloatAllowed(context);
            if (floatAllowed)
            {
                // toolShown picks the direction: a shown view is hidden, and a hidden one is shown
                // at the display's full pixel width.
                boolean visible = floatWindowManager.toolShown;
                if(visible){
                    floatWindowManager.hideToolView(context);
                } else {
                    floatWindowManager.showToolView(context, context.getResources().getDisplayMetrics().widthPixels);
                }
            } else {
                boolean hasOverlay = OverlayPermission.canDrawOverlays(context);
                if(hasOverlay){
                    if(floatWindowManager.toolShown) {
                        floatWindowManager.hideToolView(context);
                    } else {
                        floatWindowManager.showToolView(context, context.getResources().getDisplayMetrics().widthPixels);
                    }
                } else {
                    // Without either the preference or the permission, the view is left as it is,
                    // and the dialog's confirm action goes to FragmentConfirmListener on the host
                    // activity.
                    new ConfirmDialog(context).show("悬浮快捷操作", "悬浮窗可在其他应用快速开始录屏，建议您开启悬浮窗", new FragmentConfirmListener(this.activity), "暂不开启", "去开启");
                }
            }
            // The switch reflects the stored preference, not whether the view is now shown.
            fragment.binding.floatSwitch.setSelected(AccountPrefs.isFloatAllowed(context));
        }
    }
}
