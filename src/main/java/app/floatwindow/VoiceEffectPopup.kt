/*
 * Shows a fixed-size focusable popup with two tabs sharing one four-column grid, plus a seek bar.
 * Both SoundEffectAdapters are built up front, one over voiceEffects and one over
 * backgroundEffects, and the voice adapter is shown first. Item clicks pass true or false to say
 * which list the effect came from. Tab clicks go to SelectFirstTabListener and
 * SelectSecondTabListener, and updateTabStyle bolds the tab that matches tabIndex. Callers assign
 * the callbacks after construction; while a callback is null, clicks and seek moves are ignored.
 */
package app.floatwindow

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.PopupWindow
import android.widget.SeekBar
import androidx.recyclerview.widget.GridLayoutManager
import app.dalvenia.listeners.VoiceEffect
import com.evriza.daquan.R
import com.evriza.daquan.databinding.WindowRecordBinding
import com.evriza.daquan.ui.dalveNia.SoundEffectAdapter

/**
 * Popup with two effect grids sharing one RecyclerView: voice effects and background effects.
 * Selection is reported through onEffectSelected, seek bar moves through onSpeedChanged.
 */
class VoiceEffectPopup(val context: Context, private val initialProgress: Int) : PopupWindow() {

    private val bindingLazy = lazy { WindowRecordBinding.inflate(LayoutInflater.from(context)) }
    val binding: WindowRecordBinding by bindingLazy

    /**
     * Expected to be 0 or 1; updateTabStyle changes nothing for any other value.
     */
    @JvmField var tabIndex = DEFAULT_MODE
    @JvmField var voiceEffectAdapter: SoundEffectAdapter? = null
    @JvmField var backgroundEffectAdapter: SoundEffectAdapter? = null
    @JvmField var onEffectSelected: ((Boolean, VoiceEffect) -> Unit)? = null
    @JvmField var onSpeedChanged: ((Int) -> Unit)? = null

    init {
        width = context.resources.getDimensionPixelSize(R.dimen.x440)
        height = context.resources.getDimensionPixelSize(R.dimen.x316)
        contentView = binding.root
        this.isFocusable = true
        this.isTouchable = true

        // Styles the tabs for the starting tabIndex, DEFAULT_MODE 0, before any click.
        updateTabStyle()
        binding.secondTextView.setOnClickListener(SelectSecondTabListener(this))
        binding.firstTextView.setOnClickListener(SelectFirstTabListener(this))

        // Four columns, so for example 10 effects take three rows.
        binding.recyclerView.layoutManager = GridLayoutManager(context, 4)

        val voiceAdapter = SoundEffectAdapter(context, true, VoiceEffect.voiceEffects)
        voiceAdapter.onItemClick = { effect: VoiceEffect ->
            onEffectSelected?.invoke(true, effect)
        }
        voiceEffectAdapter = voiceAdapter

        val backgroundAdapter = SoundEffectAdapter(context, true, VoiceEffect.backgroundEffects)
        backgroundAdapter.onItemClick = { effect: VoiceEffect ->
            onEffectSelected?.invoke(false, effect)
        }
        backgroundEffectAdapter = backgroundAdapter

        binding.recyclerView.adapter = voiceEffectAdapter
        // Set before the listener is attached, so the initial progress does not fire
        // onSpeedChanged.
        binding.seekBar.progress = initialProgress
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar?,
                progress: Int,
                fromUser: Boolean
            ) {
                // Fires for user drags and programmatic changes alike, because fromUser is not
                // checked.
                onSpeedChanged?.invoke(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })
    }

    /**
     * For tabIndex 0, secondTextView becomes bold at x19 and firstTextView normal at x18; tabIndex
     * 1 does the reverse. Sizes are read as pixels from dimension resources.
     */
    fun updateTabStyle() {
        if (tabIndex == 0) {
            binding.secondTextView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                binding.secondTextView.getContext().resources.getDimension(R.dimen.x19)
            )
            binding.secondTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            binding.firstTextView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                binding.firstTextView.getContext().resources.getDimension(R.dimen.x18)
            )
            binding.firstTextView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
        } else if (tabIndex == 1) {
            binding.firstTextView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                binding.firstTextView.getContext().resources.getDimension(R.dimen.x19)
            )
            binding.firstTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            binding.secondTextView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                binding.secondTextView.getContext().resources.getDimension(R.dimen.x18)
            )
            binding.secondTextView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
        }
    }

    companion object {
        /**
         * The initial tabIndex, under which secondTextView is styled as the active tab.
         */
        const val DEFAULT_MODE = 0
    }
}
