package app.mine;

import androidx.fragment.app.FragmentActivity;

import app.audio.OverlayPermission;
import app.ui.dialog.ConfirmDialog;

/**
 * "去开启" in the float dialog: opens the system screen that grants the overlay permission.
 */
public final class FragmentConfirmListener implements ConfirmDialog.OnConfirmListener {
    public final FragmentActivity activity;

    public FragmentConfirmListener(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
        // This only opens the settings screen; whether the permission is granted is not checked
        // here.
        OverlayPermission.requestOverlayPermission(activity);
    }
}
