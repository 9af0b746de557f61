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
        String str = this.fileName;
        DalveNiaActivity dalveNiaActivity = this.activity;
        DalveNiaRenameDialog dalveNiaRenameDialog = new DalveNiaRenameDialog(str);
        // The callback gets the same file name the dialog was built with, so the rename applies to
        // that file.
        dalveNiaRenameDialog.onRenameListener = new VoiceRenameLambda(dalveNiaActivity, dalveNiaRenameDialog, str);
        dalveNiaRenameDialog.show(dalveNiaActivity.getSupportFragmentManager(), "DalveNiaRenameDialog");
    }

    public ShowRenameDialogListener(String str, DalveNiaActivity dalveNiaActivity) {
        this.fileName = str;
        this.activity = dalveNiaActivity;
    }
}
