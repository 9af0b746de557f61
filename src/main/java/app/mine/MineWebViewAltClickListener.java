/*
 * Opens WebViewActivity with argument 0 when tapped, as long as the mine fragment still has a
 * context.
 */
package app.mine;

import android.content.Context;
import android.view.View;

import com.evriza.daquan.ui.WebViewActivity;
import com.evriza.daquan.ui.mine.MineFragment;

public final class MineWebViewAltClickListener implements View.OnClickListener {
    public final MineFragment fragment;
    public MineWebViewAltClickListener(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }

    @Override
    public final void onClick(View view) {
        // MineWebViewClickListener opens the same activity with 1, and that argument is the only
        // difference between the two listeners.
        Context context = fragment.getContext();
        if(context != null)
            WebViewActivity.start(context, 0);
    }
}
