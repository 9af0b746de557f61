/*
 * Toggles the tool panel's record, collect and works groups on a tap. A tap is ignored while
 * isDrag is set. Otherwise isShow chooses between hiding the groups and showing them after laying
 * the panel out for the screen half its window is on.
 */
package app.floatwindow;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import com.evriza.daquan.databinding.FloatToolLeftBinding;

import kotlin.jvm.internal.Ref;

public final class ToolPanelVisibilityClickListener implements View.OnClickListener {
    /**
     * The Ref holders are read at each click, so values set after construction count.
     */
    public final Ref.BooleanRef isDrag;
    public final Ref.BooleanRef isShow;
    public final FloatToolLeftBinding binding;
    public final int screenWidth;
    /**
     * The same LayoutParams object is held, so params.x is the window's x at click time, not at
     * construction.
     */
    public final WindowManager.LayoutParams params;
    public final FloatWindowManager owner;
    public final Context context;

    @Override
    public final void onClick(View view) {
        if (!isDrag.element) {
            if (isShow.element) {
                FloatWindowManager.toggleVisibility(owner, binding.groupRecord, View.GONE);
                FloatWindowManager.toggleVisibility(owner, binding.groupCollect, View.GONE);
                FloatWindowManager.toggleVisibility(owner, binding.groupWorks, View.GONE);
            } else {
                // The side is chosen by comparing the x position with half of the screen width
                // (screenWidth / 2). A position at or left of that value lays the panel
                // out as on the left.
                if (params.x <= (float) screenWidth / 2) {
                    FloatWindowManager.applyLayoutState(binding, context, false);
                } else {
                    FloatWindowManager.applyLayoutState(binding, context, true);
                }
                FloatWindowManager.toggleVisibility(owner, binding.groupWorks, View.VISIBLE);
                FloatWindowManager.toggleVisibility(owner, binding.groupCollect, View.VISIBLE);
                FloatWindowManager.toggleVisibility(owner, binding.groupRecord, View.VISIBLE);
            }
        }
    }

    public ToolPanelVisibilityClickListener(Ref.BooleanRef isDrag, Ref.BooleanRef isShow, FloatToolLeftBinding binding, int screenWidth, WindowManager.LayoutParams params, FloatWindowManager owner, Context context) {
        this.isDrag = isDrag;
        this.isShow = isShow;
        this.binding = binding;
        this.screenWidth = screenWidth;
        this.params = params;
        this.owner = owner;
        this.context = context;
    }
}
