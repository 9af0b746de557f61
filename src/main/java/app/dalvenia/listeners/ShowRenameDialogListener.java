package app.dalvenia.listeners;

import android.view.View;

import com.evriza.daquan.ui.dalveNia.DalveNiaActivity;
import com.evriza.daquan.ui.dalveNia.DalveNiaRenameDialog;

/**
 * Click handler that opens a rename dialog for one recorded file and wires the dialog's rename
 * result back to the activity through VoiceRenameLambda.
 */
public final class ShowRenameDialogListener implements View.OnClickListener {

    public final String fileName;
    public final DalveNiaActivity activity;
    @Override
    public final void onClick(View view) {
        DalveNiaRenameDialog dalveNiaRenameDialog = new DalveNiaRenameDialog(fileName);
        // The callback gets the same file name the dialog was built with, so the rename applies to
        // that file.
        dalveNiaRenameDialog.onRenameListener = new VoiceRenameLambda(activity, dalveNiaRenameDialog, fileName);
        dalveNiaRenameDialog.show(activity.getSupportFragmentManager(), "DalveNiaRenameDialog");
    }

    public ShowRenameDialogListener(String fileName, DalveNiaActivity dalveNiaActivity) {
        this.fileName = fileName;
        this.activity = dalveNiaActivity;
    }
}
