/*
 * Click handler that dismisses the dialog held by a TipDialogHelper and does nothing else.
 */
package app.ui.dialog;

import android.view.View;

public final class TipDialogCloseListener implements View.OnClickListener {
    public final TipDialogHelper owner;

    public TipDialogCloseListener(TipDialogHelper tipDialogHelper) {
        this.owner = tipDialogHelper;
    }

    @Override
    public final void onClick(View view) {
        this.owner.dialog.dismiss();
    }
}
