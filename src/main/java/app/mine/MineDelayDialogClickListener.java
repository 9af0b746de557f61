package app.mine;

import android.view.View;

import com.evriza.daquan.ui.dialog.DelayDialog;
import com.evriza.daquan.ui.mine.MineFragment;

/**
 * Shows the delay dialog in the child fragment manager so it follows the fragment's lifecycle.
 */
public final class MineDelayDialogClickListener implements View.OnClickListener {
    public final MineFragment fragment;
    public MineDelayDialogClickListener(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }

    @Override
    public final void onClick(View view) {
        Object obj;
        Object obj1;
        obj = fragment;
        int i;
        i = MineFragment.defaultValue;
        obj1 = new DelayDialog();
        ((DelayDialog) (obj1)).onSelected = new DelayTimeSaver(((DelayDialog) (obj1)));
        obj = ((MineFragment) (obj)).getChildFragmentManager();
        ((DelayDialog)(obj1)).show(((androidx.fragment.app.FragmentManager) (obj)), "DelayDialog");
    }
}
