/*
 * Opens a DelayDialog under MineFragment when tapped, and routes its selection to a
 * DelayTimeSaver.
 */
package app.mine;

import android.view.View;

import com.evriza.daquan.ui.dialog.DelayDialog;
import com.evriza.daquan.ui.mine.MineFragment;

public final class MineDelayDialogClickListener implements View.OnClickListener {
    public final MineFragment fragment;
    public MineDelayDialogClickListener(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }

    @Override
    public final void onClick(View view) {
        DelayDialog dialog = new DelayDialog();
        // onSelected is set before show, so the saver, built with this same dialog, is ready for
        // the first selection.
        dialog.onSelected = new DelayTimeSaver(dialog);
        // The child fragment manager ties the dialog to the fragment.
        dialog.show(fragment.getChildFragmentManager(), "DelayDialog");
    }
}
