/*
 * Runs a search screen that starts idle, showing a shuffled set of hot tags in a two-row,
 * horizontally scrolling staggered grid. A search, whether typed or requested by a caller, is
 * queued on a single-thread executor as a SearchKeywordRunnable that receives this activity.
 * setResultsShown switches the layout between the idle tag group and the results group. onCreate
 * must inflate the binding before anything else, because setResultsShown, the adapters and every
 * listener read the lateinit binding. Every click, focus and key listener is given this activity
 * rather than working on its own.
 */
package com.evriza.daquan.ui.home

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.base.common.tools.AccountRefresher
import app.audio.ActivityHelper
import app.home.action.SearchBackListener
import app.home.action.SearchBackPressListener
import app.home.action.SearchFocusListener
import app.home.action.SearchKeyListener
import app.home.action.SearchKeywordRunnable
import app.home.action.SuggestionClickListener
import com.evriza.daquan.R
import com.evriza.daquan.databinding.ActivitySearchVoiceBinding
import com.evriza.daquan.databinding.FlowitemHotMaskBinding
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class SearchVoiceActivity : AppCompatActivity() {

    /**
     * Uses a single view type: every position is a TagViewHolder showing one of the six fixed
     * tags.
     */
    class HotTagAdapter(@JvmField val activity: SearchVoiceActivity) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        @JvmField
        val hotTags = arrayOf(
            "#王者", "#吃鸡", "#小帅哥", "#小哥哥", "#少女", "#软妹"
        )

        init {
            // The array is shuffled once in place when the adapter is built. The order then stays
            // stable across rebinds, but each new adapter, and so each onCreate, can show a
            // different order.
            hotTags.shuffle()
        }

        override fun getItemCount(): Int {
            return hotTags.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // viewType is ignored because only one kind of item exists. Each holder inflates its
            // own binding from the activity.
            return TagViewHolder(activity)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // This cast holds only because onCreateViewHolder never returns any other holder type.
            val tagHolder = holder as TagViewHolder
            tagHolder.binding.textView.text = hotTags[position]
            // A fresh listener is set on every bind, so a recycled view never keeps the listener
            // from its previous position. The listener gets both the holder and this adapter.
            tagHolder.binding.textView.setOnClickListener(
                SuggestionClickListener(
                    tagHolder,
                    this
                )
            )
        }
    }

    /**
     * Converts the dp gaps to pixels once, when the decoration is built. For example, at density
     * 1.5 the 5dp gap gives 7.5, which toInt truncates to 7px.
     */
    class GridSpacingDecoration(context: Context) :
        RecyclerView.ItemDecoration() {

        private val horizontalSpacing: Int
        private val verticalSpacing: Int

        init {
            val displayMetrics = context.resources.displayMetrics
            horizontalSpacing =
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, displayMetrics).toInt()
            verticalSpacing =
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, displayMetrics).toInt()
        }

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Each item gets the same offset on all four sides. Two neighbouring items are
            // therefore separated by twice the value: at density 2, 2×10px horizontally and 2×16px
            // vertically.
            outRect.set(horizontalSpacing, verticalSpacing, horizontalSpacing, verticalSpacing)
        }
    }

    class TagViewHolder(val binding: FlowitemHotMaskBinding) :
        RecyclerView.ViewHolder(binding.root) {

        constructor(context: Context) : this(FlowitemHotMaskBinding.inflate(LayoutInflater.from(context)))
    }

    lateinit var binding: ActivitySearchVoiceBinding

    /**
     * Alias for this, passed to helpers that need the activity or a Context.
     */
    val activity = this
    lateinit var inputMethodManager: InputMethodManager
    /**
     * One background thread runs searches in submission order; it is shut down with the activity.
     */
    val executor: ExecutorService = Executors.newSingleThreadExecutor()
    /**
     * Null until onCreate assigns it.
     */
    var voiceAdapter: VoiceGridAdapter? = null

    /**
     * Focus is cleared before the text is read. Only a truly empty string is refused with a toast;
     * whitespace such as " " is not empty and is searched.
     */
    fun searchFromInput() {
        binding.editText.clearFocus()
        val keyword = binding.editText.text.toString()
        if (keyword.isEmpty()) {
            AccountRefresher.showToast(activity, "请输入搜索关键字")
        } else {
            searchKeyword(keyword)
        }
    }

    /**
     * Does no empty check of its own, so the keyword is used as given. A second call while a
     * search is running waits behind it rather than cancelling it. After onDestroy, the shut-down
     * executor rejects new tasks with RejectedExecutionException.
     */
    fun searchKeyword(keyword: String) {
        binding.editText.clearFocus()
        executor.execute(SearchKeywordRunnable(keyword, this))
    }

    /**
     * The two groups are mutually exclusive: shown results mean secondTextView and
     * secondRecyclerView, idle shows the hot-tag views and separator; the back icon swaps with
     * them.
     */
    fun setResultsShown(shown: Boolean) {
        if (shown) {
            binding.firstImageView.setImageResource(R.drawable.icon_voice_back_generate)
            binding.separatorView.visibility = View.GONE
            binding.firstTextView.visibility = View.GONE
            binding.recyclerView.visibility = View.GONE
            binding.secondTextView.visibility = View.VISIBLE
            binding.secondRecyclerView.visibility = View.VISIBLE
        } else {
            binding.firstImageView.setImageResource(R.drawable.icon_voice_back_black_two)
            binding.separatorView.visibility = View.VISIBLE
            binding.firstTextView.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.VISIBLE
            binding.secondTextView.visibility = View.GONE
            binding.secondRecyclerView.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityHelper.setup(activity)
        binding = ActivitySearchVoiceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // Always starts in the idle state, whatever savedInstanceState holds.
        setResultsShown(false)

        // With two spans and a horizontal orientation, the tags fill two rows that scroll
        // sideways, each tag going into the row that is currently shorter.
        binding.recyclerView.layoutManager = StaggeredGridLayoutManager(2, RecyclerView.HORIZONTAL)
        binding.recyclerView.addItemDecoration(GridSpacingDecoration(activity))
        binding.recyclerView.adapter = HotTagAdapter(activity)

        voiceAdapter = VoiceGridAdapter(activity)
        binding.secondRecyclerView.adapter = voiceAdapter

        // Each listener receives this activity, so any view or state it needs is reached through
        // the activity's public members.
        binding.firstImageView.setOnClickListener(SearchBackPressListener(this))
        binding.editText.setOnFocusChangeListener(SearchFocusListener(this))
        binding.editText.setOnKeyListener(SearchKeyListener(this))
        binding.secondImageView.setOnClickListener(SearchBackListener(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        executor.shutdown()
    }
}
