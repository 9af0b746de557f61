package app.ui.clicklisteners;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Closes the owner's dialog. It throws if no dialog is held.
 */
public final class DismissDialogClickListener implements View.OnClickListener {
    public final CategoryCallbacks owner;

    @Override
    public final void onClick(View view) {
        CategoryCallbacks owner1 = this.owner;
        Dialog dialog = owner1.dialog;
        Intrinsics.checkNotNull(dialog);
        dialog.dismiss();
    }

    public DismissDialogClickListener(CategoryCallbacks owner1) {
        this.owner = owner1;
    }
}
