package app.floatwindow;

import android.content.Context;
import android.view.View;

import com.evriza.daquan.databinding.FloatToolLeftBinding;

/**
 * Closes any open record overlay, then shows the voice collection popup below the collect group,
 * horizontally centred on it.
 */
public final class ToolLeftClickListener implements View.OnClickListener {
    public final FloatWindowManager owner;
    public final Context context;
    public final FloatToolLeftBinding binding;

    @Override
    public final void onClick(View view) {
        FloatWindowManager owner1 = owner;
        Context context1 = context;
        FloatToolLeftBinding binding1 = binding;
        if (owner1.recordShown) {
            owner1.hideRecordView(context1);
        }
        float width = binding1.groupCollect.getWidth();
        float divisor = 2;
        // Half the anchor width minus half the popup width centres the popup. Example: an anchor
        // of 200 and a popup of 120 give an x offset of 40.
        int xOffset = (int) (width / divisor - context1.getResources().getDimensionPixelSize(2131099807) / divisor);
        int dimensionPixelSize = context1.getResources().getDimensionPixelSize(2131100251);
        new VoiceCollectPopup(context1).showAsDropDown(binding1.groupCollect, xOffset, dimensionPixelSize);
    }

    public ToolLeftClickListener(FloatWindowManager owner1, Context context1, FloatToolLeftBinding binding1) {
        this.owner = owner1;
        this.context = context1;
        binding = binding1;
    }
}
