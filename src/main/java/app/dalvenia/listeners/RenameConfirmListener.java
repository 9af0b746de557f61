/*
 * Click handler for the rename dialog's confirm action that checks the input and passes the typed
 * name to the dialog's rename listener.
 */
package app.dalvenia.listeners;

import android.view.View;

import app.base.common.tools.AccountRefresher;
import com.evriza.daquan.ui.dalveNia.DalveNiaRenameDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class RenameConfirmListener implements View.OnClickListener {

    public final DalveNiaRenameDialog dialog;
    @Override
    public final void onClick(View view) {
        // isBlank also treats input made only of whitespace as empty, so such a name gets the
        // toast and never reaches the listener.
        if (StringsKt.isBlank(dialog.getBinding().input.getText())) {
            AccountRefresher.showToast(dialog.requireContext(), "文件名称不能为空");
            return;
        }
        // With no listener set, a valid name is silently dropped; this handler never dismisses the
        // dialog itself.
        Function1<? super String, Unit> listener = dialog.onRenameListener;
        if (listener != null) {
            listener.invoke(dialog.getBinding().input.getText().toString());
        }
    }

    public RenameConfirmListener(DalveNiaRenameDialog dalveNiaRenameDialog) {
        this.dialog = dalveNiaRenameDialog;
    }
}
