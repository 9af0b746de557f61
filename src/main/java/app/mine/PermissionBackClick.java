/*
 * Click handler that hands a tap to the permission settings screen's back handling, the same as
 * the back button.
 */
package app.mine;

import android.view.View;

import com.evriza.daquan.ui.mine.PermissionSettingActivity;

public final class PermissionBackClick implements View.OnClickListener {
    public final PermissionSettingActivity activity;

    public PermissionBackClick(PermissionSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
