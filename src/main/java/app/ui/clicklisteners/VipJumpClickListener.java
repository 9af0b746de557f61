/*
 * Closes the owner's dialog and opens VipActivity from the owner's context.
 * Intrinsics.checkNotNull throws NullPointerException on a null dialog before any activity starts.
 */
package app.ui.clicklisteners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.evriza.daquan.ui.mine.VipActivity;

import kotlin.jvm.internal.Intrinsics;

public final class VipJumpClickListener implements View.OnClickListener {
    public final CategoryCallbacks owner;

    @Override
    public final void onClick(View view) {
        CategoryCallbacks owner1 = this.owner;
        Dialog dialog = owner1.dialog;
        Intrinsics.checkNotNull(dialog);
        dialog.dismiss();
        owner1.getContext().startActivity(new Intent(owner1.getContext(), VipActivity.class));
    }

    public VipJumpClickListener(CategoryCallbacks owner1) {
        this.owner = owner1;
    }
}
