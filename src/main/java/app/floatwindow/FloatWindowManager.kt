package app.floatwindow

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import app.audio.AudioPlayer
import app.ui.record.AudioRecorder
import com.evriza.daquan.R
import com.evriza.daquan.databinding.FloatRecordBinding
import com.evriza.daquan.databinding.FloatToolLeftBinding
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.Timer
import java.util.TimeZone
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import kotlin.jvm.internal.Ref
import kotlin.math.abs

/**
 * The floating tool over other apps: a draggable button that snaps to a screen side and opens the
 * record, collect and works groups, plus the record window shown under the record group.
 */
class FloatWindowManager {

    /**
     * Set only after addView returns; it stops a second tool window from being added.
     */
    @JvmField
    var toolShown = false

    /**
     * removeView runs in hideRecordView only while this is true.
     */
    @JvmField
    var recordShown = false

    @JvmField
    var recordBinding: FloatRecordBinding? = null

    /**
     * Ticks the record window's elapsed time; made on each record start, dropped when it stops.
     */
    @JvmField
    var timer: Timer? = null

    /**
     * Plays the recording or its rendered effect.
     */
    @JvmField
    val voicePlayer = AudioPlayer()

    /**
     * Plays the background asset under the recording.
     */
    @JvmField
    val backgroundPlayer = AudioPlayer()

    /**
     * Renders effects one at a time.
     */
    @JvmField
    val executor: Executor = Executors.newSingleThreadExecutor()

    /**
     * Elapsed milliseconds as mm:ss; UTC so no zone offset shifts the minutes.
     */
    @JvmField
    val timeFormat = SimpleDateFormat("mm:ss", Locale.getDefault()).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    /**
     * A recording stops by itself after 60 s, as on the record screen.
     */
    @JvmField
    val maxRecordDuration = 60_000L

    /**
     * Carries the timer's ticks to the main thread; stopping the timer drops the ticks still
     * queued, so none rewrites the window after the recording ended.
     */
    @JvmField
    val uiHandler = Handler(Looper.getMainLooper())

    /**
     * Non-null only while the tool window is attached.
     */
    private var toolBinding: FloatToolLeftBinding? = null

    // Whether the three groups are open; the tool button's click listener reads it.
    private val panelShown = Ref.BooleanRef()

    /**
     * screenWidth is in pixels and is captured once for all snapping; a later rotation does not
     * update it.
     */
    fun showToolView(context: Context, screenWidth: Int) {
        if (toolShown) {
            return
        }
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val binding = FloatToolLeftBinding.inflate(LayoutInflater.from(context))
        // Overlay windows need TYPE_APPLICATION_OVERLAY from API 26; older versions use
        // TYPE_PHONE.
        val type = if (Build.VERSION.SDK_INT >= 26) {
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            @Suppress("DEPRECATION")
            WindowManager.LayoutParams.TYPE_PHONE
        }
        // FLAG_NOT_FOCUSABLE leaves key input with the app underneath.
        val params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            type,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        )
        // With TOP and START, x and y count from the top-left corner.
        params.gravity = Gravity.TOP or Gravity.START
        // Starts at the left edge, a third of the way down.
        params.x = 0
        // For example, a screen 2400 px high places the window at y = 800.
        params.y = context.resources.displayMetrics.heightPixels / 3

        // The drag and click listeners share this, so a drag is not also taken as a tap.
        val isDrag = Ref.BooleanRef()
        // Each time the tool is shown, the groups start closed.
        panelShown.element = false
        // The left-side layout matches x = 0.
        applyLayoutState(binding, context, false)
        binding.imageView.setOnTouchListener(DragTouchListener(params, windowManager, binding, screenWidth, isDrag))
        binding.imageView.setOnClickListener(
            ToolPanelVisibilityClickListener(isDrag, panelShown, binding, screenWidth, params, this, context)
        )
        binding.groupRecord.setOnClickListener(RecordStartClickListener(this, context))
        binding.groupCollect.setOnClickListener(ToolLeftClickListener(this, context, binding))
        binding.thirdLayout.setOnClickListener(PopupAnchorListener(this, context, binding, screenWidth))
        // Opening or closing the groups changes the width; on the right side the window slides so
        // its right edge stays on the screen edge.
        binding.root.addOnLayoutChangeListener { view, left, _, right, _, oldLeft, _, oldRight, _ ->
            if (right - left != oldRight - oldLeft && params.x + (oldRight - oldLeft) / 2 > screenWidth / 2) {
                // The window slides only when its width changed and its old centre was on the
                // right half, e.g. screen 1080 and width 300 give x = 780.
                val animator = ValueAnimator.ofInt(params.x, screenWidth - view.width)
                animator.addUpdateListener(FloatSlideAnimListenerAlt(params, windowManager, binding))
                animator.start()
            }
        }

        // Without the overlay permission, addView throws.
        windowManager.addView(binding.root, params)
        toolBinding = binding
        toolShown = true
    }

    fun hideToolView(context: Context) {
        // The record window goes first, so a running recording is ended.
        if (recordShown) {
            hideRecordView(context)
        }
        // Nothing of the tool keeps playing once it is gone.
        voicePlayer.resetPlayer()
        backgroundPlayer.resetPlayer()
        // With no tool window shown, only the players are reset.
        val binding = toolBinding ?: return
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.removeView(binding.root)
        toolBinding = null
        toolShown = false
    }

    fun hideRecordView(context: Context) {
        // The timer stops even when no record window is shown.
        stopTimer()
        val binding = recordBinding
        if (recordShown && binding != null) {
            // A recording still running ends as its record button ends it, so no recorder is
            // left writing behind a closed window.
            if (binding.secondImageView.isSelected) {
                // This runs before removeView, so the recording ends while its window still
                // exists.
                binding.thirdLayout.performClick()
            }
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            windowManager.removeView(binding.root)
        }
        // This is cleared even when no window was shown.
        recordShown = false
    }

    fun stopTimer() {
        timer?.cancel()
        timer = null
        // A null token removes every pending callback and message of uiHandler, not only the
        // timer's ticks.
        uiHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Drags the tool with the finger; on release a drag snaps the window to the nearer side. The
     * touch is not consumed, so a tap still reaches the click listener, which skips drags.
     */
    private class DragTouchListener(
        private val params: WindowManager.LayoutParams,
        private val windowManager: WindowManager,
        private val binding: FloatToolLeftBinding,
        private val screenWidth: Int,
        private val isDrag: Ref.BooleanRef
    ) : View.OnTouchListener {
        /**
         * These are raw screen coordinates, so moving the window does not shift the reference
         * point.
         */
        private var downX = 0f
        private var downY = 0f
        private var startX = 0
        private var startY = 0

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouch(view: View, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Every gesture counts as a tap until it passes the touch slop.
                    isDrag.element = false
                    downX = event.rawX
                    downY = event.rawY
                    startX = params.x
                    startY = params.y
                }
                MotionEvent.ACTION_MOVE -> {
                    val dx = event.rawX - downX
                    val dy = event.rawY - downY
                    val slop = ViewConfiguration.get(view.context).scaledTouchSlop
                    // Once past the slop, every later move drags, even back inside it.
                    if (isDrag.element || abs(dx) > slop || abs(dy) > slop) {
                        isDrag.element = true
                        // The offset is measured from where the window was at ACTION_DOWN.
                        params.x = startX + dx.toInt()
                        params.y = startY + dy.toInt()
                        windowManager.updateViewLayout(binding.root, params)
                    }
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    if (isDrag.element) {
                        val width = binding.root.width
                        // A centre at or left of the middle goes left, e.g. screen 1080, width
                        // 200, x 440: 540 <= 540, so 0.
                        val target = if (params.x + width / 2 <= screenWidth / 2) 0 else screenWidth - width
                        // The button switches sides before the slide starts.
                        applyLayoutState(binding, view.context, target > 0)
                        val animator = ValueAnimator.ofInt(params.x, target)
                        animator.addUpdateListener(FloatSlideAnimListener(params, windowManager, binding))
                        animator.start()
                    }
                }
            }
            // Returning false lets the tap reach the click listener.
            return false
        }
    }

    companion object {
        /**
         * This is one manager shared by the whole process.
         */
        @JvmField
        val instance = FloatWindowManager()

        /**
         * Ends a recording: the timer stops, the recorder is stopped and released, and the record
         * button turns into the play button.
         */
        @JvmStatic
        fun stopRecordingUi(manager: FloatWindowManager, audioRecorder: AudioRecorder, binding: FloatRecordBinding) {
            // The timer stops even when nothing is recording.
            manager.stopTimer()
            // Selected means recording, so the recorder is stopped and released only once.
            if (binding.secondImageView.isSelected) {
                audioRecorder.stopRecord()
                audioRecorder.release()
                binding.secondImageView.isSelected = false
                binding.secondImageView.setImageResource(R.drawable.ic_float_play)
                binding.firstTextView.text = binding.root.context.getString(R.string.float_play)
            }
        }

        /**
         * Shows or hides one group and records whether the groups are open.
         */
        @JvmStatic
        fun toggleVisibility(manager: FloatWindowManager, view: View, visibility: Int) {
            view.visibility = visibility
            // Showing any group marks the groups open, and hiding one marks them closed.
            manager.panelShown.element = visibility == View.VISIBLE
        }

        /**
         * On the right side the groups open to the left of the button, on the left side to its
         * right; the panel is rounded on the side away from the screen edge.
         */
        @JvmStatic
        fun applyLayoutState(binding: FloatToolLeftBinding, context: Context, right: Boolean) {
            val root = binding.root as ViewGroup
            val button = binding.imageView.parent as View
            // The last child puts the button at the right end, and the first child at the left.
            val index = if (right) root.childCount - 1 else 0
            // The button moves only when it is out of place, which avoids a needless relayout.
            if (root.indexOfChild(button) != index) {
                root.removeView(button)
                root.addView(button, index)
            }
            binding.root.background = ContextCompat.getDrawable(
                context,
                if (right) R.drawable.bg_float_tool_right else R.drawable.bg_float_tool_left
            )
        }
    }
}
