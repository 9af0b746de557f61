package app.mine;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.evriza.daquan.databinding.FragmentMineBinding;
import com.evriza.daquan.ui.mine.MineFragment;

/**
 * Toggles push status, flipping the switch and saving the new value under "pushStatus".
 */
public final class MinePushToggleClickListener implements View.OnClickListener {
    public final MineFragment fragment;
    public MinePushToggleClickListener(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }

    @Override
    public final void onClick(View view) {
        Object obj1;
        obj1 = fragment;
        int i;
        i = MineFragment.defaultValue;
        obj1 = ((MineFragment) (obj1)).getContext();
        if(obj1 != null) {
            FragmentMineBinding binding = fragment.binding;
            // The new state is read from the switch itself, so the view, not the saved prefs, is
            // the source.
            boolean selected = !binding.pushSwitch.isSelected();
            FragmentMineBinding binding1 = fragment.binding;
            binding1.pushSwitch.setSelected(selected);
            SharedPreferences.Editor editor = ((Context) (obj1)).getSharedPreferences("JUZHEN_Account_DATA", 0).edit();
            editor.putBoolean("pushStatus", selected);
            // commit() writes synchronously on the main thread, unlike apply().
            editor.commit();
        }
    }
}
