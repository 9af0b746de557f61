/*
 * Builds a focusable popup listing the user's collected voices with paging. Construction resets
 * the paging state and requests page 1 through AccountRefresher with a CollectDataCallback. It
 * also gives the adapter its own AudioPlayer, whose completion clears the selected row. Finally it
 * attaches CollectListScrollListener, which shares lastPageLoaded and nextPage with this popup.
 * Dismissing the popup releases the player.
 */
package app.floatwindow

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import app.audio.AudioPlayer
import com.evriza.daquan.R
import com.evriza.daquan.databinding.WindowCollectBinding
import com.evriza.daquan.ui.floatWindow.CollectListScrollListener
import com.evriza.daquan.ui.floatWindow.FloatVoiceListAdapter
import com.evriza.daquan.widget.MatchWidthLinearLayoutManager
import app.base.common.tools.AccountRefresher

class VoiceCollectPopup(val context: Context) : PopupWindow() {

    private val bindingLazy = lazy { WindowCollectBinding.inflate(LayoutInflater.from(context)) }
    val binding: WindowCollectBinding by bindingLazy

    @JvmField var lastPageLoaded = false
    lateinit var voiceListAdapter: FloatVoiceListAdapter
    @JvmField var nextPage = 1
    var audioPlayer: AudioPlayer? = null

    init {
        this.width = context.resources.getDimensionPixelSize(R.dimen.x440)
        this.height = ViewGroup.LayoutParams.WRAP_CONTENT
        contentView = binding.root
        this.isFocusable = true
        this.isTouchable = true
        // Must run before the lines below, which read voiceListAdapter; reading a lateinit
        // property before it is assigned throws.
        init()

        audioPlayer = AudioPlayer()
        val adapter = voiceListAdapter
        val player = audioPlayer!!
        adapter.audioPlayer = player
        player.callback = AdapterPlaybackCallback(adapter)
        // Nothing plays on once the popup is closed.
        setOnDismissListener { player.release() }
        binding.recyclerView.layoutManager =
            MatchWidthLinearLayoutManager(context)
        binding.recyclerView.adapter = voiceListAdapter
        binding.recyclerView.itemAnimator = null
        // Scroll listener bound to this popup, sharing its lastPageLoaded and nextPage state.
        binding.recyclerView.addOnScrollListener(CollectListScrollListener(this))
    }

    private fun init() {
        voiceListAdapter = FloatVoiceListAdapter(context, false)
        lastPageLoaded = false
        nextPage = 1
        // The page-1 request is issued before the adapter is attached to the RecyclerView in init.
        // Its result reaches the popup through a main-thread post.
        AccountRefresher.loadLikeList(1, CollectDataCallback(this))
    }
}
