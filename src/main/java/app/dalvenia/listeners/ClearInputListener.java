/*
 * Click handler for the rename dialog that empties its text input, leaving the dialog open.
 */
package app.dalvenia.listeners;

import android.view.View;

import com.evriza.daquan.ui.dalveNia.DalveNiaRenameDialog;

public final class ClearInputListener implements View.OnClickListener {

    public final DalveNiaRenameDialog dialog;
    @Override
    public final void onClick(View view) {
        // Only the text is cleared; the dialog stays open and the rename listener is not called.
        dialog.getBinding().input.setText("");
    }

    public ClearInputListener(DalveNiaRenameDialog dalveNiaRenameDialog) {
        this.dialog = dalveNiaRenameDialog;
    }
}
