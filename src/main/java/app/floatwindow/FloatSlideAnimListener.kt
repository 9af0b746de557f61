/*
 * Slides the floating tool window sideways on each animation frame by writing the animated Int
 * into layoutParams.x and reapplying the layout.
 */
package app.floatwindow

import android.animation.ValueAnimator
import android.view.WindowManager
import com.evriza.daquan.databinding.FloatToolLeftBinding

class FloatSlideAnimListener(
    private val layoutParams: WindowManager.LayoutParams,
    private val windowManager: WindowManager,
    private val binding: FloatToolLeftBinding
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        layoutParams.x = valueAnimator.animatedValue as Int
        // Failures, such as the view no longer being attached to the window manager, are
        // swallowed, so that frame is simply skipped.
        try {
            windowManager.updateViewLayout(
                binding.root,
                layoutParams
            )
        } catch (ignored: Exception) {
        }
    }
}
