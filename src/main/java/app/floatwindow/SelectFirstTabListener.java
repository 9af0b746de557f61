package app.floatwindow;

import android.view.View;

/**
 * Switches the effect popup to tab 1 and shows the background effects list.
 */
public final class SelectFirstTabListener implements View.OnClickListener {
    public final VoiceEffectPopup popup;

    public SelectFirstTabListener(VoiceEffectPopup popup) {
        this.popup = popup;
    }

    @Override
    public final void onClick(View view) {
        popup.tabIndex = 1;
        popup.updateTabStyle();
        popup.getBinding().recyclerView.setAdapter(popup.backgroundEffectAdapter);
    }
}
