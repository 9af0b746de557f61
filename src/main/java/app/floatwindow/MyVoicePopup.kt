/*
 * Builds a focusable popup that lists saved voices from the voice DAO in a vertical RecyclerView.
 * Construction creates the adapter with the popup's own AudioPlayer and DAO, then issues a query
 * whose MyVoiceQueryCallback fills floatWorksAdapter. The adapter therefore has to exist before
 * the query starts. Dismissing the popup releases the player.
 */
package app.floatwindow

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import app.db.voice.MyVoiceDao
import app.audio.AudioPlayer
import app.audio.VoiceDataHelper
import com.evriza.daquan.R
import com.evriza.daquan.databinding.WindowWorksBinding
import com.evriza.daquan.ui.floatWindow.FloatWorksAdapter
import com.evriza.daquan.widget.MatchWidthLinearLayoutManager

/**
 * Popup listing saved voices; imageOffsetX is the horizontal offset of imageView.
 */
class MyVoicePopup(val context: Context, private val imageOffsetX: Float) : PopupWindow() {

    /**
     * Inflated on first access; the init block reaches it first through contentView.
     */
    private val bindingLazy = lazy { WindowWorksBinding.inflate(LayoutInflater.from(context)) }
    val binding: WindowWorksBinding by bindingLazy

    /**
     * Assigned in init before the query is issued, because MyVoiceQueryCallback reads it.
     */
    lateinit var floatWorksAdapter: FloatWorksAdapter
    private val audioPlayer = AudioPlayer()
    private lateinit var myVoiceDao: MyVoiceDao

    init {
        this.width = context.resources.getDimensionPixelSize(R.dimen.x440)
        // The popup height follows the list.
        this.height = ViewGroup.LayoutParams.WRAP_CONTENT
        contentView = binding.root
        this.isFocusable = true
        this.isTouchable = true
        myVoiceDao = VoiceDataHelper.getVoiceDao(context)

        // Shifts imageView by the caller's offset, in pixels as translationX uses.
        binding.imageView.translationX = imageOffsetX

        binding.recyclerView.layoutManager = MatchWidthLinearLayoutManager(
            context,
            LinearLayoutManager.VERTICAL,
            false
        )
        // No item animator, so the range removals and insertions from the query callback redraw
        // without animation.
        binding.recyclerView.itemAnimator = null
        floatWorksAdapter = FloatWorksAdapter(context, audioPlayer, myVoiceDao)
        binding.recyclerView.adapter = floatWorksAdapter
        // Nothing plays on once the popup is closed.
        setOnDismissListener { audioPlayer.release() }
        // Issued last, after floatWorksAdapter is assigned, because the callback reads
        // popup.floatWorksAdapter.
        VoiceDataHelper.queryVoices(myVoiceDao, MyVoiceQueryCallback(this))
    }
}
