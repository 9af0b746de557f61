package app.dalvenia.listeners;

import android.view.View;

import com.evriza.daquan.ui.dalveNia.DalveNiaActivity;

/**
 * Click handler that moves playback back to the start.
 */
public final class ResetPlayPositionListener implements View.OnClickListener {

    public final DalveNiaActivity activity;
    @Override
    public final void onClick(View view) {
        // The delay is in seconds, so 0L starts playback at once.
        activity.playAfter(0L);
    }

    public ResetPlayPositionListener(DalveNiaActivity dalveNiaActivity) {
        this.activity = dalveNiaActivity;
    }
}
