/*
 * Toggles the floating tool window once the VIP check passes. Either a stored allowance or the
 * system overlay permission is enough. The manager's toolShown flag then picks hide or show, so
 * the same call works as an on/off switch. If neither check passes, a dialog offers to send the
 * user to the overlay permission request.
 */
package app.home.action;

import android.app.Activity;
import android.content.Context;

import com.evriza.daquan.ui.MainActivity;
import com.evriza.daquan.ui.home.HomeFragment;

import app.audio.AccountPrefs;
import app.base.common.tools.AccountRefresher;
import app.audio.OverlayPermission;
import app.ui.dialog.ConfirmDialog;
import app.floatwindow.FloatWindowManager;

public class FloatWindowAction implements MainActivity.VipCallback {

    public final FloatWindowManager floatWindowManager;
    public final Context context;
    public final Activity activity;

    public FloatWindowAction(HomeFragment fragment, Context context, FloatWindowManager floatWindowManager, Activity activity) {
        this.context = context;
        this.floatWindowManager = floatWindowManager;
        this.activity = activity;
    }

    @Override
    public void onVipConfirmed() {
        // The stored flag is checked first; when it is set, the system overlay permission is not
        // queried at all.
        boolean hasFloatingPermission = AccountPrefs.isFloatAllowed(this.context);
        if (hasFloatingPermission) {
            // Both permission branches share this toggle; toolShown decides whether the view is
            // removed or added.
            if (this.floatWindowManager.toolShown) {
                this.floatWindowManager.hideToolView(this.context);
            } else {
                // The current screen width is passed along with the context when the tool view is
                // shown.
                this.floatWindowManager.showToolView(this.context, AccountRefresher.screenWidth(this.context));
            }
            return;
        }
        if (OverlayPermission.canDrawOverlays(this.context)) {
            if (this.floatWindowManager.toolShown) {
                this.floatWindowManager.hideToolView(this.context);
            } else {
                this.floatWindowManager.showToolView(this.context, AccountRefresher.screenWidth(this.context));
            }
            return;
        }
        // Reached only when both checks fail. The dialog is built on the context, but the
        // permission request uses the activity field.
        ConfirmDialog permissionDialog = new ConfirmDialog(this.context);
        permissionDialog.show("悬浮快捷操作", "悬浮窗可在其他应用快速开始录屏，建议您开启悬浮窗",
                new ConfirmDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        OverlayPermission.requestOverlayPermission(FloatWindowAction.this.activity);
                    }
                }, "暂不开启", "去开启");
    }
}
