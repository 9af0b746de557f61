package app.floatwindow;

import android.content.Context;
import android.view.View;

import com.evriza.daquan.R;
import com.evriza.daquan.databinding.FloatToolLeftBinding;

/**
 * Opens MyVoicePopup under thirdLayout, centred horizontally on it. A record view that is already
 * open is hidden first so the two never show together.
 */
public final class PopupAnchorListener implements View.OnClickListener {
    public final FloatWindowManager controller;
    public final Context context;
    public final FloatToolLeftBinding binding;
    public final int screenWidth;

    public PopupAnchorListener(FloatWindowManager controller, Context context, FloatToolLeftBinding binding, int screenWidth) {
        this.controller = controller;
        this.context = context;
        this.binding = binding;
        this.screenWidth = screenWidth;
    }

    @Override
    public final void onClick(View view) {
        if (controller.recordShown) {
            controller.hideRecordView(context);
        }
        int[] location = new int[2];
        binding.thirdLayout.getLocationOnScreen(location);
        // Centering offset: half the anchor width minus half the popup width. For example, a 200px
        // anchor and a 300px popup give -50.
        int xOffset = (int) ((((float) binding.thirdLayout.getWidth()) / 2.0f) - (((float) context.getResources().getDimensionPixelSize(R.dimen.x440)) / 2.0f));
        int yOffset = context.getResources().getDimensionPixelSize(R.dimen.float_popup_margin);
        int popupLeft = location[0] + ((int) ((((float) binding.thirdLayout.getWidth()) / 2.0f) - (((float) context.getResources().getDimensionPixelSize(R.dimen.x440)) / 2.0f)));
        // screenWidth is the right screen limit. A positive value means the popup's right edge
        // passes that limit by this many pixels.
        int rightOverflow = (popupLeft + context.getResources().getDimensionPixelSize(R.dimen.x440)) - screenWidth;
        // The popup gets how far it would stick out on the left (negative) or right (positive)
        new MyVoicePopup(context, (float) (popupLeft < 0 ? popupLeft : rightOverflow > 0 ? rightOverflow : 0)).showAsDropDown(binding.thirdLayout, xOffset, yOffset);
    }
}
