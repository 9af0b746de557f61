/*
 * Slides the floating tool window sideways on each animation frame by copying the animated value
 * into layoutParams.x and reapplying it.
 */
package app.floatwindow

import android.animation.ValueAnimator
import android.view.WindowManager
import com.evriza.daquan.databinding.FloatToolLeftBinding

class FloatSlideAnimListenerAlt(
    private val layoutParams: WindowManager.LayoutParams,
    private val windowManager: WindowManager,
    private val binding: FloatToolLeftBinding
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        // The cast needs an Int-valued animator such as ValueAnimator.ofInt; a float animator
        // would throw ClassCastException here.
        layoutParams.x = (valueAnimator.animatedValue as Int)
        try {
            windowManager.updateViewLayout(binding.root, layoutParams)
        } catch (e: Exception) {}
    }
}
