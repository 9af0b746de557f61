/*
 * Opens the tutorial entry screen from the mine page, launched through TextBuilder with the
 * fragment.
 */
package app.mine;

import android.content.Context;
import android.view.View;

import com.evriza.daquan.ui.mine.MineFragment;
import com.evriza.daquan.ui.tutorial.TutorialEntryActivity;
import app.common.text.util.TextBuilder;

public final class TutorialOpenClick implements View.OnClickListener {
    public final MineFragment fragment;

    public TutorialOpenClick(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Context context = fragment.getContext();
        // A null context means the fragment is detached, so the tap starts nothing.
        if (context != null) {
            TextBuilder.startActivity(context, TutorialEntryActivity.class, fragment);
        }
    }
}
