package app.floatwindow;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Switches the effect popup to tab 1 and shows the custom effects list.
 */
public final class SelectFirstTabListener implements View.OnClickListener {
    public final VoiceEffectPopup controller;

    public SelectFirstTabListener(VoiceEffectPopup controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        VoiceEffectPopup controller = this.controller;
        Intrinsics.checkNotNullParameter(controller, "this$0");
        controller.tabIndex = 1;
        controller.updateTabStyle();
        controller.getBinding().recyclerView.setAdapter(controller.customAdapter);
    }
}
