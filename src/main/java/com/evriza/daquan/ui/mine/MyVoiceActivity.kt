/*
 * Shows the user's saved voices on two ViewPager pages with matching tabs: page 0 lists items
 * whose isAudio is true and page 1 lists the rest. Each onResume reloads every voice through
 * VoiceDataHelper.queryVoices, splits the result into audioList and ttsList, writes the counts
 * into the tab labels and calls refreshPage for the current page. VoicePagerAdapter builds each
 * page's RecyclerView once and tags it with a PageHolder that owns that page's VoiceListAdapter.
 * One AudioPlayer belongs to the activity, is shared by every list adapter and is released in
 * onDestroy.
 */
package com.evriza.daquan.ui.mine

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.evriza.daquan.bean.MyVoiceBean
import com.evriza.daquan.databinding.ActivityMyVoiceBinding
import com.evriza.daquan.databinding.LayoutMyVoiceBinding
import com.evriza.daquan.databinding.TabitemHomeTabBinding
import com.evriza.daquan.widget.MatchWidthLinearLayoutManager
import com.google.android.material.tabs.TabLayout
import app.db.voice.MyVoiceDao
import app.ui.dialog.ConfirmDialog
import app.mine.HomeTabSelectionListener
import app.mine.NoOpClick
import app.mine.VoiceBackClick
import app.mine.VoiceDeleteClick
import app.mine.VoiceEditClick
import app.mine.VoicePlayClick
import app.mine.VoiceRenameClick
import app.mine.VoiceShareClick
import app.audio.ActivityHelper
import app.audio.AudioPlayer
import app.audio.VoiceDataHelper
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

class MyVoiceActivity : AppCompatActivity() {

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Reads the item binding that onCreate stores in each custom tab view's tag; it returns
         * null for a null tab, a tab without a custom view, or a tag of another type.
         */
        fun getTabBinding(
            activity: MyVoiceActivity,
            tab: TabLayout.Tab?
        ): TabitemHomeTabBinding? =
            tab?.customView?.tag as? TabitemHomeTabBinding

        /** 重置页面内容。 */
        fun refreshPage(activity: MyVoiceActivity, page: Int) {
            Log.v("mTAG", "Audio: ${activity.audioList} | TTs: ${activity.ttsList}")
            val pagerAdapter = activity.voicePagerAdapter
            // Page 0 takes audioList and any higher index takes ttsList, so refreshPage(activity,
            // 1) shows the text-to-speech voices.
            val dataList = if (page < 1) activity.audioList else activity.ttsList
            Log.v("mTAG", "Pos: $page")
            // If that page's view hasn't been built yet there is no holder and nothing is
            // refreshed here.
            val holder = pagerAdapter.getPageHolder(page)
            val adapter = holder?.voiceListAdapter
            if(adapter != null) {
                Log.v("mTAG", "  Pos: $page | Data: $dataList")
                // A null list empties the page: the old row count is read before the list is
                // dropped, so the removal notice covers every row RecyclerView still knows about.
                if (dataList == null) {
                    val voiceList = adapter.voiceList
                    if (voiceList != null) {
                        val originalLength = voiceList.size
                        adapter.voiceList = null
                        adapter.notifyItemRangeRemoved(0, originalLength)
                    }
                } else {
                    // Same list instance: only its contents can have changed, so the rows are
                    // rebound in place; a 3-item list redraws rows 0 to 2.
                    if (dataList == adapter.voiceList) {
                        adapter.notifyItemRangeChanged(0, dataList.size)
                    } else {
                        // A different list: the old list object is emptied and its rows reported
                        // removed before the new one is attached and reported inserted, so each
                        // notice matches the adapter's count at that moment.
                        adapter.voiceList?.let {
                            val originalLength = it.size
                            it.clear()
                            adapter.notifyItemRangeRemoved(0, originalLength)
                        }
                        adapter.voiceList = dataList
                        adapter.notifyItemRangeInserted(0, dataList.size)
                    }
                }
            }
        }
    }

    lateinit var myVoiceDao: MyVoiceDao
    lateinit var voicePagerAdapter: VoicePagerAdapter
    lateinit var binding: ActivityMyVoiceBinding
    /**
     * Both lists stay null until a query returns a non-null result; loadVoices sets them back to
     * null before each query.
     */
    var audioList: ArrayList<MyVoiceBean>? = null
    var ttsList: ArrayList<MyVoiceBean>? = null
    /**
     * Index of the current page, written by VoicePageChangeListener and read by loadVoices to
     * choose which page to refresh; 0 matches the pager's first page.
     */
    var selectedPosition = 0

    /**
     * Shared by every VoiceListAdapter through its lazy player property.
     */
    val audioPlayer = AudioPlayer()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityHelper.setup(this)
        binding = ActivityMyVoiceBinding.inflate(layoutInflater)
        setContentView(binding.root)

        myVoiceDao = VoiceDataHelper.getVoiceDao(this)

        voicePagerAdapter = VoicePagerAdapter(this)
        binding.viewPager.adapter = voicePagerAdapter
        // setupWithViewPager links tabs and pager; the tabs it creates from the adapter are then
        // removed and replaced by two custom-view tabs.
        binding.tlTab.setupWithViewPager(binding.viewPager)
        binding.tlTab.removeAllTabs()
        // One tab per pager page; tab 0 starts styled as selected (18sp, white, bold) and tab 1 as
        // unselected (16sp, grey, regular), both with a count of 0 until loadVoices runs.
        for (i in 0 until 2) {
            val tab: TabLayout.Tab = binding.tlTab.newTab()
            tab.customView = TabitemHomeTabBinding.inflate(LayoutInflater.from(this)).apply {
                textView.text = if (i == 0) "语音变声：0" else "文本转音：0"
                textView.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP,
                    if (i == 0) 18.0f else 16.0f
                )
                textView.setTextColor((if (i == 0) 0xff_ff_ff_ffL else 0xff_99_99_99L).toInt())
                textView.paint.isFakeBoldText = i == 0
                // Storing the binding in the tag lets getTabBinding reach the tab's textView
                // later.
                root.tag = this
            }.root
            binding.tlTab.addTab(tab)
        }

        binding.imageView.setOnClickListener(VoiceBackClick(this))

        binding.tlTab.addOnTabSelectedListener(HomeTabSelectionListener(this))
        binding.viewPager.addOnPageChangeListener(VoicePageChangeListener(this))
    }

    override fun onDestroy() {
        // The player is released before the activity finishes tearing down.
        audioPlayer.release()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Reloading on each resume makes both lists match what is stored every time the screen
        // comes back to the foreground.
        loadVoices()
    }

    private fun loadVoices() {
        // Clearing first means a null query result leaves both pages empty instead of showing the
        // previous lists.
        audioList = null
        ttsList = null
        VoiceDataHelper.queryVoices(
            myVoiceDao,
            object : VoiceDataHelper.VoiceQueryCallback<MyVoiceBean>() {
                override fun query(voices: List<MyVoiceBean>?) {
                    Log.v("mTAG", "MyVoice: $voices")
                    if (voices != null) {
                        audioList = ArrayList()
                        ttsList = ArrayList()
                        // Items with isAudio go to audioList (page 0) and all others to ttsList
                        // (page 1); 5 voices of which 2 are audio give tab counts of 2 and 3.
                        for (itemBean in voices) {
                            if (itemBean.isAudio) {
                                audioList!!.add(itemBean)
                            } else {
                                ttsList!!.add(itemBean)
                            }
                        }
                    }
                    getTabBinding(this@MyVoiceActivity, binding.tlTab.getTabAt(0))
                        ?.textView?.text = "语音变声：${audioList?.size ?: 0}"
                    getTabBinding(this@MyVoiceActivity, binding.tlTab.getTabAt(1))
                        ?.textView?.text = "文本转声：${ttsList?.size ?: 0}"
                    // Only the current page is refreshed here; the other one is refreshed by
                    // onPageSelected when the user switches to it.
                    refreshPage(this@MyVoiceActivity, selectedPosition)
                }
            }
        )
    }

    /**
     * The item view is a ConstraintLayout built in code, and the row layout is inflated into it
     * with attachToRoot true, so the row sits inside the padded frame.
     */
    class VoiceViewHolder(context: Context) : RecyclerView.ViewHolder(createGroup(context)) {
        companion object {
            /**
             * Padding is 18dp left and right and 10dp top and bottom, converted to pixels and
             * truncated; at density 2.0 that is 36px and 20px.
             */
            private fun createGroup(context: Context): ViewGroup {
                val root = ConstraintLayout(context)
                val metrics = context.resources.displayMetrics

                val horizontal = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    18.0f,
                    metrics
                ).toInt()
                val vertical = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    10.0f,
                    metrics
                ).toInt()
                root.setPadding(horizontal, vertical, horizontal, vertical)
                return root
            }
        }

        /**
         * The cast holds because createGroup always returns a ConstraintLayout.
         */
        val binding = LayoutMyVoiceBinding.inflate(LayoutInflater.from(context), itemView as ViewGroup, true)
    }

    /**
     * One adapter per pager page; it binds rows from voiceList and tracks which row is playing
     * through the shared player.
     */
    class VoiceListAdapter(@JvmField val activity: MyVoiceActivity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        companion object {
            /**
             * Gives code outside the class access to the private dao.
             */
            fun getDao(adapter: MyVoiceActivity.VoiceListAdapter): MyVoiceDao =
                adapter.dao
        }

        /**
         * Set and notified by refreshPage; null means zero rows.
         */
        @JvmField var voiceList: ArrayList<MyVoiceBean>? = null

        val dateFormat = SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss", Locale.CHINA)

        /**
         * The lazy delegate reads audioPlayer on first use, so it has to run after the activity
         * field is initialised.
         */
        val player: AudioPlayer by lazy(LazyThreadSafetyMode.NONE) { activity.audioPlayer }

        /**
         * Row whose play button is drawn selected; -1 means none.
         */
        @JvmField var playingPosition = -1
        var selectedPosition = -1
        @JvmField var lastPlayingPosition = -1

        /**
         * Read on first use, after onCreate has assigned myVoiceDao.
         */
        private val dao: MyVoiceDao by lazy(LazyThreadSafetyMode.NONE) { activity.myVoiceDao }


        @JvmField val confirmDialog = ConfirmDialog(activity)

        /**
         * VoicePageChangeListener calls this for the page being left.
         */
        fun stopPlaying() {
            val itemCount = itemCount
            // The row to reset is the playing one, the index used for the play button's selected
            // state.
            val playingPos = playingPosition
            // -1 means nothing is playing; a row beyond a list that has shrunk since is stopped
            // too, with no row to redraw.
            if (playingPos >= 0) {
                player.resetPlayer()
                selectedPosition = -1
                playingPosition = -1
                if (playingPos < itemCount) notifyItemChanged(playingPos)
            }
        }

        /**
         * A null list counts as zero rows.
         */
        override fun getItemCount(): Int =
            voiceList?.size ?: 0

        override fun onBindViewHolder(
            holder: RecyclerView.ViewHolder,
            position: Int
        ) {
            // The cast holds because onCreateViewHolder only creates VoiceViewHolder.
            holder as VoiceViewHolder
            val itemBinding = holder.binding
            // voiceList is non-null here because getItemCount returns 0 when it is null, so no row
            // is bound.
            val itemBean = voiceList!![position]
            // An exception while reading file details is logged and binding continues, so the
            // buttons are still wired for that row.
            try {
                val file = File(itemBean.filePath)
                itemBinding.titleText.text = itemBean.filename
                itemBinding.dateText.text = dateFormat.format(file.lastModified())
                itemBinding.sizeText.text = formatSize(file.length())
            } catch (e: Exception) {
                Log.d("mTAG", "读取文件信息异常(${e::class.simpleName}): ${e.message}")
            }
            // Only the playing row shows a selected play button; stopPlaying redraws that row to
            // clear it.
            itemBinding.playButton.isSelected = position == playingPosition
            itemBinding.likeButton.isSelected = itemBean.isLike
            // The like state is still bound, but the button is hidden on every row.
            itemBinding.likeButton.visibility = View.GONE
            // Each bind attaches fresh listeners that hold this adapter and the holder.
            itemBinding.playButton.setOnClickListener(VoicePlayClick(this, holder))
            itemBinding.deleteButton.setOnClickListener(VoiceDeleteClick(this, holder))
            itemBinding.editButton.setOnClickListener(VoiceEditClick(holder, this))
            itemBinding.shareButton.setOnClickListener(VoiceShareClick(holder, this))
            itemBinding.renameButton.setOnClickListener(VoiceRenameClick(holder, this))
            itemBinding.likeButton.setOnClickListener(NoOpClick.INSTANCE)
        }

        /**
         * Steps by powers of 1024 with two decimals: 1023 gives "1023B", 1536 gives 1.5 and
         * "1.50KB", 5,242,880 gives "5.00MB". String.format uses the default locale, so the
         * decimal separator can be a comma.
         */
        fun formatSize(length: Long): String {
            if (length < 1024) {
                return "${length}B"
            }
            val kb = length.toFloat() / 1024
            if (kb < 1024.0f) {
                return String.format("%.2f", kb) + "KB"
            }
            val mb = length.toFloat() / (1024 * 1024)
            if (mb < 1024.0f) {
                return String.format("%.2f", mb) + "MB"
            }
            // 1024 * 1024 * 1024 is 1,073,741,824, which still fits in an Int.
            val size = length.toFloat() / (1024 * 1024 * 1024)
            return String.format("%.2f", size) + "GB"
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            // The parent is not used; every row gets the same padded frame built from the activity
            // context.
            return VoiceViewHolder(activity)
        }
    }

    /**
     * Two fixed pages whose views are cached in pageViews and never removed, so each page keeps
     * the same RecyclerView and adapter for the life of the activity.
     */
    class VoicePagerAdapter(private val activity: MyVoiceActivity) : PagerAdapter() {
        class PageHolder(val rvVoiceList: RecyclerView) {
            lateinit var voiceListAdapter: VoiceListAdapter
        }

        private val pageViews = arrayOfNulls<View>(2)

        /**
         * Returns null while the page hasn't been built or its tag isn't a PageHolder; the
         * position must be 0 or 1 to index pageViews.
         */
        fun getPageHolder(position: Int): PageHolder? {
            return pageViews[position]?.run {
                tag.let {
                    if (it is PageHolder) it else null
                }
            }
        }

        override fun getCount(): Int {
            return pageViews.size
        }

        override fun instantiateItem(
            parent: ViewGroup,
            position: Int
        ): Any {
            var pageView = pageViews[position]
            // A page is built only on its first instantiation; later calls return the cached view
            // as it is.
            if (pageView == null) {
                val pageHolder = PageHolder(RecyclerView(activity))
                pageHolder.rvVoiceList.itemAnimator?.apply {
                    // Zero change duration makes notifyItemRangeChanged and notifyItemChanged
                    // redraw rows without a cross-fade.
                    changeDuration = 0L
                }
                pageHolder.voiceListAdapter = VoiceListAdapter(activity)
                pageHolder.rvVoiceList.layoutManager =
                    MatchWidthLinearLayoutManager(activity, RecyclerView.VERTICAL, false)
                pageHolder.rvVoiceList.adapter = pageHolder.voiceListAdapter
                pageView = pageHolder.rvVoiceList
                pageViews[position] = pageView
                // The view is added only when first built; because destroyItem leaves it attached,
                // adding it again would fail, as a view can have only one parent.
                parent.addView(pageView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                // getPageHolder finds the holder through this tag.
                pageView.tag = pageHolder
            }
            return pageView
        }

        /**
         * The page object returned by instantiateItem is the view itself.
         */
        override fun isViewFromObject(view: View, obj: Any): Boolean =
            view == obj

        /**
         * Empty: cached pages stay attached and keep their state.
         */
        override fun destroyItem(parent: ViewGroup, position: Int, obj: Any) {}
    }
}
