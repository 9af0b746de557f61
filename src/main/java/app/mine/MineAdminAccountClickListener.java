/*
 * Starts AdminAccountActivity from the mine page when the bound view is tapped, passing the owning
 * MineFragment to TextBuilder.startActivity.
 */
package app.mine;

import android.content.Context;
import android.view.View;

import com.evriza.daquan.ui.mine.AdminAccountActivity;
import com.evriza.daquan.ui.mine.MineFragment;
import app.common.text.util.TextBuilder;

public final class MineAdminAccountClickListener implements View.OnClickListener {
    public final MineFragment fragment;
    public MineAdminAccountClickListener(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }

    @Override
    public final void onClick(View view) {
        // getContext() is null once the fragment is detached, and the tap is then ignored.
        Context context = fragment.getContext();
        if(context != null)
            TextBuilder.startActivity(context, AdminAccountActivity.class, fragment);
    }
}
