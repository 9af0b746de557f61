/*
 * Click handler that closes the rename dialog it was built with, without reading the input or
 * calling the rename listener.
 */
package app.dalvenia.listeners;

import android.view.View;

import com.evriza.daquan.ui.dalveNia.DalveNiaRenameDialog;

public final class DismissDialogListener implements View.OnClickListener {

    public final DalveNiaRenameDialog dialog;
    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }

    public DismissDialogListener(DalveNiaRenameDialog dalveNiaRenameDialog) {
        this.dialog = dalveNiaRenameDialog;
    }
}
