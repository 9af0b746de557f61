/*
 * Flips the push switch on the mine page and saves the new state as pushStatus in the private
 * JUZHEN_Account_DATA preferences.
 */
package app.mine;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.evriza.daquan.databinding.FragmentMineBinding;
import com.evriza.daquan.ui.mine.MineFragment;

public final class MinePushToggleClickListener implements View.OnClickListener {
    public final MineFragment fragment;
    public MinePushToggleClickListener(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }

    @Override
    public final void onClick(View view) {
        Context context = fragment.getContext();
        if(context != null) {
            FragmentMineBinding binding = fragment.binding;
            // The value comes from the view's own selected state: a switch that was selected
            // becomes unselected, and false is stored.
            boolean selected = !binding.pushSwitch.isSelected();
            binding.pushSwitch.setSelected(selected);
            SharedPreferences.Editor editor = context.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE).edit();
            editor.putBoolean("pushStatus", selected);
            // commit writes synchronously, so the value is saved before onClick returns.
            editor.commit();
        }
    }
}
