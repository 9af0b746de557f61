/*
 * Confirming the logout dialog hands the whole logout to AdminAccountActivity.logout for the held
 * activity; this class keeps no state of its own.
 */
package app.mine;

import com.evriza.daquan.ui.mine.AdminAccountActivity;

import app.ui.dialog.ConfirmDialog;

/**
 * Confirmed logout: back to a visitor of this device.
 */
public final class LogoutConfirmListener implements ConfirmDialog.OnConfirmListener {
    public final AdminAccountActivity activity;

    public LogoutConfirmListener(AdminAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
        AdminAccountActivity.logout(activity);
    }
}
