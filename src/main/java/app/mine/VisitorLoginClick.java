/*
 * Opens the login screen from the mine page, but only for a visitor account and only while the
 * fragment has a context. Taps from other users do nothing.
 */
package app.mine;

import android.content.Context;
import android.view.View;

import com.evriza.daquan.MyApplication;
import com.evriza.daquan.ui.mine.LoginActivity;
import com.evriza.daquan.ui.mine.MineFragment;
import app.common.text.util.TextBuilder;

public final class VisitorLoginClick implements View.OnClickListener {
    public final MineFragment fragment;

    public VisitorLoginClick(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The visitor check comes first, so getContext is not even called for a user who is not a
        // visitor.
        if (MyApplication.getUserInfo().isVisitor()) {
            Context context = fragment.getContext();
            if (context != null) {
                TextBuilder.startActivity(context, LoginActivity.class, fragment);
            }
        }
    }
}
