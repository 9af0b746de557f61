/*
 * Click listener that closes the tutorial dialog it holds; every click calls dismiss on that same
 * dialog instance.
 */
package app.tts;

import android.view.View;

import com.evriza.daquan.ui.tts.TtsTutorialDialog;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final TtsTutorialDialog dialog;

    public DismissDialogClickListener(TtsTutorialDialog ttsTutorialDialog) {
        this.dialog = ttsTutorialDialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
