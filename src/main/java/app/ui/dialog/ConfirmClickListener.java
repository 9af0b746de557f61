package app.ui.dialog;

import android.app.Dialog;
import android.view.View;

public final class ConfirmClickListener implements View.OnClickListener {
    public final ConfirmDialog owner;
    public final ConfirmDialog.OnConfirmListener listener;

    public ConfirmClickListener(ConfirmDialog confirmDialog, ConfirmDialog.OnConfirmListener onConfirmListener) {
        this.owner = confirmDialog;
        this.listener = onConfirmListener;
    }

    @Override
    public final void onClick(View view) {
        ConfirmDialog confirmDialog = this.owner;
        ConfirmDialog.OnConfirmListener onConfirmListener = this.listener;
        Dialog dialog = confirmDialog.dialog;
        // The dialog is dismissed before the callback runs. A null listener throws only after the
        // dialog has closed.
        dialog.dismiss();
        onConfirmListener.onConfirm();
    }
}
