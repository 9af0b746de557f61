/*
 * Asks the permission settings screen to refresh its permission state on tap. The recheck and
 * retry handlers do the same.
 */
package app.mine;

import android.view.View;

import com.evriza.daquan.ui.mine.PermissionSettingActivity;

public final class PermissionRefreshClick implements View.OnClickListener {
    public final PermissionSettingActivity activity;

    public PermissionRefreshClick(PermissionSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.refreshPermissionState();
    }
}
