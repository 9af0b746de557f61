/*
 * Reports share type 2 to the dialog's onTypeSelected on click. The callback is read at each tap,
 * and the tap is dropped while it is null.
 */
package app.ui.clicklisteners;

import android.view.View;

import com.evriza.daquan.ui.dialog.ShareDialog;

import kotlin.jvm.functions.Function1;

public final class ShareDialogOptionTwoListener implements View.OnClickListener {
    public final ShareDialog dialog;

    @Override
    public final void onClick(View view) {
        Function1 onTypeSelected = this.dialog.onTypeSelected;
        if (onTypeSelected != null) {
            onTypeSelected.invoke(2);
        }
    }

    public ShareDialogOptionTwoListener(ShareDialog dialog) {
        this.dialog = dialog;
    }
}
