/*
 * Click handler that hands a tap to the admin account activity's back handling, as if the back
 * button were pressed.
 */
package app.mine;

import android.view.View;

import com.evriza.daquan.ui.mine.AdminAccountActivity;

public final class AdminBackClick implements View.OnClickListener {
    public final AdminAccountActivity activity;

    public AdminBackClick(AdminAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
