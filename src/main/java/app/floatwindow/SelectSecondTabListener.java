package app.floatwindow;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Switches the effect popup to tab 0 and shows the preset effects list.
 */
public final class SelectSecondTabListener implements View.OnClickListener {
    public final VoiceEffectPopup controller;

    public SelectSecondTabListener(VoiceEffectPopup controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        VoiceEffectPopup controller = this.controller;
        Intrinsics.checkNotNullParameter(controller, "this$0");
        controller.tabIndex = 0;
        controller.updateTabStyle();
        controller.getBinding().recyclerView.setAdapter(controller.originalAdapter);
    }
}
