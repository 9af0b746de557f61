/*
 * Dismisses the retention dialog stored in a RetentionDialogHolder when its close control is
 * tapped.
 */
package app.mine;

import android.view.View;

import com.evriza.daquan.ui.mine.VipActivity;

public final class VipDialogCloseClickListener implements View.OnClickListener {
    public final VipActivity.RetentionDialogHolder dialog;
    public VipDialogCloseClickListener(VipActivity.RetentionDialogHolder retentionDialogHolder) {
        this.dialog = retentionDialogHolder;
    }

    @Override
    public final void onClick(View view) {
        Object dialogHolder;
        // If VipDialogDismissListener is registered on this dialog, dismissing it also cancels the
        // holder's timer and finishes VipActivity.
        dialogHolder = dialog;
        ((VipActivity.RetentionDialogHolder) (dialogHolder)).dialog.dismiss();
    }
}
