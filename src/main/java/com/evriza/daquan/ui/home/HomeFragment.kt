package com.evriza.daquan.ui.home

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.audio.VoiceDataHelper
import app.floatwindow.FloatWindowManager
import app.home.action.HomeHeightAdjuster
import app.home.action.HomeRefreshListener
import app.home.action.OpenMyLikeListener
import app.home.action.OpenRecordListener
import app.home.action.OpenSearchListener
import app.home.action.OpenTtsListener
import app.home.action.OpenTutorialContentListener
import app.home.action.OpenTutorialListener
import app.home.action.OpenVipListener
import com.evriza.daquan.BR
import com.evriza.daquan.R
import com.evriza.daquan.bean.VoiceCategory
import com.evriza.daquan.databinding.FragmentHomeBinding
import com.evriza.daquan.databinding.PageitemTtEntryBinding
import com.evriza.daquan.databinding.PageitemVoicePageBinding
import com.evriza.daquan.databinding.TabitemHomeTabBinding
import com.svkj.basemvvm.base.MvvmFragment

/**
 * Home tab: header shortcuts, the tutorial banner and one page of voice packs per category tab.
 */
class HomeFragment : MvvmFragment<FragmentHomeBinding, HomeFragmentViewModel>() {

    /** True while a category request runs; the category pager then ignores swipes. */
    @JvmField
    var loading = false

    /** Receives every category list loaded for this fragment. */
    @JvmField
    val categoryCallback = CategoryListener(this)

    /** One grid adapter per category tab, index = tab = cache slot. */
    val pageAdapters = ArrayList<VoiceGridAdapter>()

    /**
     * Hands loaded categories to the grid of their tab.
     */
    class CategoryListener(@JvmField val fragment: HomeFragment) : VoiceDataHelper.CategoryCallback {
        // position indexes pageAdapters, which initView fills with one adapter per category, so it
        // must lie in 0 until VoiceCategory.categoryList.size.
        fun onCategoriesLoaded(position: Int, categories: ArrayList<VoiceCategory>) {
            fragment.pageAdapters[position].setCategories(categories)
        }
    }

    /**
     * Banner pages: the first opens the tutorial list, the second the sample tutorial.
     */
    class EntryPagerAdapter(@JvmField val context: Context) : PagerAdapter() {

        /**
         * Order matters: instantiateItem gives position 0 the tutorial list and every other
         * position the sample tutorial.
         */
        private val banners = intArrayOf(R.drawable.banner_home_tutorial, R.drawable.banner_home_tutorial_two)

        override fun getCount(): Int = banners.size

        /**
         * instantiateItem returns the page view itself as the key object, so identity is the
         * match.
         */
        override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val binding = PageitemTtEntryBinding.inflate(LayoutInflater.from(context), container, false)
            // Height follows the width and the image's ratio, so the pager can take the page's height.
            binding.autoSizeImageView.setPolicy(1)
            binding.autoSizeImageView.setImageResource(banners[position])
            binding.autoSizeImageView.setOnClickListener(
                if (position == 0) OpenTutorialListener(this) else OpenTutorialContentListener(this)
            )
            // Added here because the ViewPager expects the page to be attached to the container by
            // the time it is returned.
            container.addView(binding.root)
            return binding.root
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }
    }

    /**
     * Category pages: a three-column grid per tab, titled by VoiceCategory.categoryList.
     */
    inner class CategoryPagerAdapter : PagerAdapter() {

        /**
         * Follows pageAdapters while getPageTitle reads categoryList by the same position, so both
         * lists must keep the same size.
         */
        override fun getCount(): Int = pageAdapters.size

        override fun getPageTitle(position: Int): CharSequence = VoiceCategory.categoryList[position]

        override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val page = PageitemVoicePageBinding.inflate(layoutInflater, container, false)
            // The adapter lives in pageAdapters, not in the page, so a page rebuilt after being
            // dropped shows the categories it already had.
            page.recyclerView.adapter = pageAdapters[position]
            container.addView(page.root)
            return page.root
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }
    }

    override fun initViewModel(): HomeFragmentViewModel = provideViewModel(HomeFragmentViewModel::class.java)

    override fun getLayoutId(): Int = R.layout.fragment_home

    override fun getVariableId(): Int = BR.homeFragmentViewModel

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        val context = requireContext()
        binding.ivSearch.setOnClickListener(OpenSearchListener(this))
        binding.ivMessage.setOnClickListener(OpenMyLikeListener(this))
        binding.ivScan.setOnClickListener(OpenTtsListener(this, context))
        binding.ivVoice.setOnClickListener(OpenRecordListener(this))
        binding.ivNotice.setOnClickListener(OpenVipListener(this, context, FloatWindowManager.instance))

        binding.bannerPager.adapter = EntryPagerAdapter(context)
        // Runs after the first layout, once the first banner page has its height.
        binding.bannerPager.post(HomeHeightAdjuster(this))

        // initView runs on every view creation, but this list belongs to the fragment; without
        // clearing it would grow and the pager count would exceed the tabs.
        pageAdapters.clear()
        repeat(VoiceCategory.categoryList.size) { pageAdapters.add(VoiceGridAdapter(context)) }
        // Set only after pageAdapters is filled, since getCount() reads it.
        binding.viewPager.adapter = CategoryPagerAdapter()
        // Builds the tabs from the pager's titles, so the custom views below must come after this
        // call.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        for (i in VoiceCategory.categoryList.indices) {
            val tab = binding.tabLayout.getTabAt(i) ?: continue
            tab.customView = TabitemHomeTabBinding.inflate(layoutInflater).apply {
                textView.text = VoiceCategory.categoryList[i]
            }.root
        }
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // ViewPager sends no selection event for the page it starts on, so initData
                // requests the first tab itself.
                VoiceDataHelper.loadCategory(position, categoryCallback)
            }
        })
        // Returning true consumes the touch, so swipes are dropped while loading; a tap on a tab
        // still changes the page.
        binding.viewPager.setOnTouchListener { _, _ -> loading }

        binding.refreshLayout.setOnRefreshListener(HomeRefreshListener(this))
        // The pager itself never scrolls vertically: pull-to-refresh waits until the shown grid is at its top.
        binding.refreshLayout.setOnChildScrollUpCallback { _, _ ->
            currentGrid()?.canScrollVertically(-1) ?: false
        }
    }

    override fun initData() {
        VoiceDataHelper.loadCategory(binding.viewPager.currentItem, categoryCallback)
    }

    /** The grid of the shown tab, when its page exists. */
    fun currentGrid(): RecyclerView? {
        val adapter = pageAdapters[binding.viewPager.currentItem]
        // The pager holds only some pages as children, in no fixed order, so the grid is found by
        // its adapter instead of by index.
        for (i in 0 until binding.viewPager.childCount) {
            // The cast requires the page layout's root to be the RecyclerView itself; any other
            // root throws here.
            val page = binding.viewPager.getChildAt(i) as RecyclerView
            if (page.adapter === adapter) return page
        }
        // No page built yet; the refresh callback then reads false and lets pull-to-refresh start.
        return null
    }
}
