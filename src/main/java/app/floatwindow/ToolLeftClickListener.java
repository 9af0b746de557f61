/*
 * Opens a new VoiceCollectPopup below the groupCollect button, first closing the floating record
 * window if it is shown.
 */
package app.floatwindow;

import android.content.Context;
import android.view.View;

import com.evriza.daquan.R;
import com.evriza.daquan.databinding.FloatToolLeftBinding;

public final class ToolLeftClickListener implements View.OnClickListener {
    public final FloatWindowManager owner;
    public final Context context;
    public final FloatToolLeftBinding binding;

    @Override
    public final void onClick(View view) {
        if (owner.recordShown) {
            owner.hideRecordView(context);
        }
        float width = binding.groupCollect.getWidth();
        float divisor = 2;
        // The offset is half the button width minus half of R.dimen.x440: width 100 and 440 px
        // give 50 - 220 = -170.
        int xOffset = (int) (width / divisor - context.getResources().getDimensionPixelSize(R.dimen.x440) / divisor);
        int yOffset = context.getResources().getDimensionPixelSize(R.dimen.float_popup_margin);
        new VoiceCollectPopup(context).showAsDropDown(binding.groupCollect, xOffset, yOffset);
    }

    public ToolLeftClickListener(FloatWindowManager owner, Context context, FloatToolLeftBinding binding) {
        this.owner = owner;
        this.context = context;
        this.binding = binding;
    }
}
