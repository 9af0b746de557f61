/*
 * Click handler for the confirm button of a ConfirmDialog.
 */
package app.ui.dialog;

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
        // The dialog is dismissed before the listener runs, so onConfirm always executes with the
        // dialog already closed.
        this.owner.dialog.dismiss();
        this.listener.onConfirm();
    }
}
