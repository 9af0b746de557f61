package app.floatwindow;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evriza.daquan.databinding.FloatToolLeftBinding;

import kotlin.jvm.internal.Ref;

/**
 * Shows or hides the record, collect and works groups when the tool button is tapped. Taps that
 * end a drag are ignored.
 */
public final class ToolPanelVisibilityClickListener implements View.OnClickListener {
    public final Ref.BooleanRef isDrag;
    public final Ref.BooleanRef isShow;
    public final FloatToolLeftBinding binding;
    public final int screenHeight;
    public final WindowManager.LayoutParams params;
    public final FloatWindowManager owner;
    public final Context context;

    @Override
    public final void onClick(View view) {
        Ref.BooleanRef isDrag1 = this.isDrag;
        Ref.BooleanRef isShow1 = this.isShow;
        FloatToolLeftBinding binding1 = this.binding;
        int screenHeight1 = this.screenHeight;
        WindowManager.LayoutParams params1 = this.params;
        FloatWindowManager owner1 = this.owner;
        Context context1 = context;
        if (!isDrag1.element) {
            // 8 hides the groups, 0 shows them
            if (isShow1.element) {
                ConstraintLayout recordLayout = binding1.groupRecord;
                FloatWindowManager.toggleVisibility(owner1, recordLayout, 8);
                ConstraintLayout collectLayout = binding1.groupCollect;
                FloatWindowManager.toggleVisibility(owner1, collectLayout, 8);
                ConstraintLayout worksLayout = binding1.groupWorks;
                FloatWindowManager.toggleVisibility(owner1, worksLayout, 8);
            } else {
                // The side is chosen by comparing the x position with half of the screen width
                // (passed in as screenHeight). A position at or left of that value lays the panel
                // out as on the left.
                if (params1.x <= (float) screenHeight1 / 2) {
                    FloatWindowManager.applyLayoutState(binding1, context1, false);
                } else {
                    FloatWindowManager.applyLayoutState(binding1, context1, true);
                }
                // The groups are shown in the reverse order from the one in which they are hidden.
                ConstraintLayout worksLayout = binding1.groupWorks;
                FloatWindowManager.toggleVisibility(owner1, worksLayout, 0);
                ConstraintLayout collectLayout = binding1.groupCollect;
                FloatWindowManager.toggleVisibility(owner1, collectLayout, 0);
                ConstraintLayout recordLayout = binding1.groupRecord;
                FloatWindowManager.toggleVisibility(owner1, recordLayout, 0);
            }
        }
    }

    public ToolPanelVisibilityClickListener(Ref.BooleanRef isDrag1, Ref.BooleanRef isShow1, FloatToolLeftBinding binding1, int screenHeight1, WindowManager.LayoutParams params1, FloatWindowManager owner1, Context context1) {
        this.isDrag = isDrag1;
        this.isShow = isShow1;
        this.binding = binding1;
        this.screenHeight = screenHeight1;
        this.params = params1;
        this.owner = owner1;
        context = context1;
    }
}
