/*
 * Dismisses the owner's dialog on click; the field is read at click time, not captured at
 * construction.
 */
package app.ui.clicklisteners;

import android.view.View;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final CategoryCallbacks owner;

    @Override
    public final void onClick(View view) {
        this.owner.dialog.dismiss();
    }

    public DismissDialogClickListener(CategoryCallbacks owner) {
        this.owner = owner;
    }
}
