/*
 * Click handler that finishes the activity it holds, so the system returns to the screen below it.
 */
package app.dalvenia.listeners;

import android.view.View;

import com.evriza.daquan.ui.dalveNia.DalveNiaActivity;

public final class FinishActivityListener implements View.OnClickListener {

    public final DalveNiaActivity activity;
    @Override
    public final void onClick(View view) {
        activity.finish();
    }

    public FinishActivityListener(DalveNiaActivity dalveNiaActivity) {
        this.activity = dalveNiaActivity;
    }
}
