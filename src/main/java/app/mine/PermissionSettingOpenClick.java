/*
 * Opens the permission settings screen from the mine page, launched through TextBuilder with the
 * fragment.
 */
package app.mine;

import android.content.Context;
import android.view.View;

import com.evriza.daquan.ui.mine.MineFragment;
import com.evriza.daquan.ui.mine.PermissionSettingActivity;
import app.common.text.util.TextBuilder;

public final class PermissionSettingOpenClick implements View.OnClickListener {
    public final MineFragment fragment;

    public PermissionSettingOpenClick(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Context context = fragment.getContext();
        // getContext returns null while the fragment is not attached, so the tap is ignored rather
        // than starting the screen.
        if (context != null) {
            TextBuilder.startActivity(context, PermissionSettingActivity.class, fragment);
        }
    }
}
