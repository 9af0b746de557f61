package app.floatwindow;

import android.view.View;

/**
 * Switches the effect popup to tab 0 and shows the voice effects list.
 */
public final class SelectSecondTabListener implements View.OnClickListener {
    public final VoiceEffectPopup popup;

    public SelectSecondTabListener(VoiceEffectPopup popup) {
        this.popup = popup;
    }

    @Override
    public final void onClick(View view) {
        popup.tabIndex = 0;
        popup.updateTabStyle();
        popup.getBinding().recyclerView.setAdapter(popup.voiceEffectAdapter);
    }
}
