/*
 * Shows the tutorials as a list of pages, scrolled to the tutorial named by the launching intent.
 * TutorialPageAdapter binds each row's title from VoiceDataHelper.tutorials. It fills the row's
 * frame with a page view looked up by name as layout_tutorial_content_<pos>. Inflated pages are
 * cached by pos, so rebinding the same tutorial reuses its view. Every access to tutorials is
 * preceded by VoiceDataHelper.initTutorials().
 */
package com.evriza.daquan.ui.tutorial

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.evriza.daquan.MyApplication
import com.evriza.daquan.R
import com.evriza.daquan.bean.TutorialBean
import com.evriza.daquan.databinding.ActivityTutorialContentBinding
import com.evriza.daquan.databinding.LayoutMyVoiceBinding
import com.evriza.daquan.databinding.ListitemTutorialContentBinding

import app.audio.ActivityHelper
import app.audio.VoiceDataHelper
import app.tutorial.ScrollToPositionTask
import app.tutorial.TutorialContentBackListener

class TutorialContentActivity : AppCompatActivity() {

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }

    lateinit var binding: ActivityTutorialContentBinding

    @JvmField
    val activity = this@TutorialContentActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityHelper.setup(activity)
        binding = ActivityTutorialContentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // With no extra the default is DEFAULT_INDEX - 1, which is -1; getOrNull(-2) then gives
        // null and the list stays at position 0.
        val index: Int = intent.getIntExtra("tutorial_pos", DEFAULT_INDEX - 1)
        VoiceDataHelper.initTutorials()
        // The extra is treated as 1-based: tutorial_pos 3 reads tutorials[2], and a bean with pos
        // 3 scrolls to position 2.
        val bean = VoiceDataHelper.tutorials.getOrNull(index - 1)
        val position = bean?.let { it.pos - 1 } ?: 0
        val adapter = TutorialPageAdapter(activity)
        binding.contentList.adapter = adapter
        // Posted to the list's message queue, so the task runs after onCreate returns rather than
        // during it.
        binding.contentList.post(ScrollToPositionTask(this@TutorialContentActivity, position))

        binding.contentImage.setOnClickListener(TutorialContentBackListener(this@TutorialContentActivity))
    }

    class TutorialPageAdapter constructor(@JvmField val context: Context) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Cache of inflated pages indexed by pos - 1, sized to the tutorial count; a pos outside
         * 1..size throws ArrayIndexOutOfBoundsException.
         */
        @JvmField
        val pageViews: Array<View?>

        init {
            VoiceDataHelper.initTutorials()
            pageViews = arrayOfNulls(VoiceDataHelper.tutorials.size)
        }

        /** Returns the cached page for the bean, inflating it from its layout on first use. */
        fun getPageView(bean: TutorialBean): View? {
            val pos = bean.pos
            // A view can have only one parent, so a cached page is removed from its previous frame
            // before it is returned for reuse.
            val view = pageViews[pos - 1]
            if (view != null) {
                (view.parent as? ViewGroup)?.let { it.removeView(view) }
                return view
            }
            val effects = VoiceDataHelper.getVoiceEffects()
            // getIdentifier returns 0 when no layout has that name; takeIf turns that into null.
            // The method then returns null without caching, so the lookup repeats on the next
            // bind.
            val resourceId = MyApplication.getInstance().resources.getIdentifier(
                "layout_tutorial_content_${pos}",
                "layout",
                MyApplication.getInstance().packageName
            ).takeIf { it != 0 }
            resourceId ?: return null
            // Inflated with no root, so the layout's own root layout params are not applied.
            val pageView = View.inflate(context, resourceId, null)
            // Only the eleventh page gets an extra voice row, inflated into ll_voice_content and
            // filled with fixed sample values.
            if (resourceId == R.layout.layout_tutorial_content_11) {
                val voiceRoot = pageView.findViewById<ViewGroup?>(R.id.ll_voice_content)
                val binding = LayoutMyVoiceBinding.inflate(LayoutInflater.from(context), voiceRoot, true)
                binding.tvName.text = "9293030011"
                binding.tvDate.text = "2023年9月4日 20:40:21"
                binding.tvSize.text = "8.28KB"
            }
            pageViews[pos - 1] = pageView
            return pageView
        }

        override fun getItemCount(): Int {
            VoiceDataHelper.initTutorials()
            return VoiceDataHelper.tutorials.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return PageViewHolder(context)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            holder as PageViewHolder
            val binding = holder.binding
            VoiceDataHelper.initTutorials()
            val bean = VoiceDataHelper.tutorials[position]
            binding.textView.text = bean.title
            // Clears whatever page this recycled holder showed before, so each frame holds at most
            // one page.
            binding.frameLayout.removeAllViews()
            if (getPageView(bean) != null) {
                // The first getPageView call has already cached the page, so this second call
                // returns the same view and it has no parent at this point.
                binding.frameLayout.addView(getPageView(bean))
            }
        }
    }

    class PageViewHolder private constructor(@JvmField val binding: ListitemTutorialContentBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Inflated without a parent, so the row root's XML layout params are not applied.
         */
        constructor(context: Context) : this(
            ListitemTutorialContentBinding.inflate(LayoutInflater.from(context))
        )
    }
}
