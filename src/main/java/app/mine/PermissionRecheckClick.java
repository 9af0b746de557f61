/*
 * Asks the permission settings screen to refresh its permission state on tap. The refresh and
 * retry handlers make the same call.
 */
package app.mine;

import android.view.View;

import com.evriza.daquan.ui.mine.PermissionSettingActivity;

public final class PermissionRecheckClick implements View.OnClickListener {
    public final PermissionSettingActivity activity;

    public PermissionRecheckClick(PermissionSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.refreshPermissionState();
    }
}
