/*
 * Click handler for a ConfirmDialog button that only dismisses the owner's dialog and calls no
 * confirm listener.
 */
package app.ui.dialog;

import android.view.View;

public final class CancelClickListener implements View.OnClickListener {
    public final ConfirmDialog owner;

    public CancelClickListener(ConfirmDialog confirmDialog) {
        this.owner = confirmDialog;
    }

    @Override
    public final void onClick(View view) {
        this.owner.dialog.dismiss();
    }
}
