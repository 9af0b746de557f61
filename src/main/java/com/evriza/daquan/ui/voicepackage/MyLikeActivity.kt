/*
 * Shows the user's liked voices as a paged list. onCreate wires a VoiceListAdapter, listener
 * objects for the back button and pull-to-refresh, and a scroll listener that asks for more rows
 * when the list settles at its end. It then starts the first load and only afterwards creates the
 * two players given to the adapter. loadFavorites shares the loading flag with the scroll listener
 * and posts each answer to the UI thread, and onDestroy releases both players.
 */
package com.evriza.daquan.ui.voicepackage

import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.audio.ActivityHelper
import app.audio.AudioPlayer
import app.voice.core.net.callback.DataCallback
import app.ui.voicepackage.adapter.MyLikeBackListener
import app.ui.voicepackage.adapter.MyLikePageUpdateTask
import app.ui.voicepackage.adapter.MyLikeRefreshListener
import app.ui.voicepackage.adapter.MyLikeStopRefreshTask
import app.ui.voicepackage.adapter.MyLikeStopRefreshTaskAlt
import app.ui.voicepackage.adapter.VoiceSelectionResetCallback
import com.evriza.daquan.bean.VoiceListData
import com.evriza.daquan.databinding.ActivityMyLikeBinding
import app.base.common.tools.AccountRefresher

class MyLikeActivity : AppCompatActivity() {

    /** 页面对象 */
    val self: MyLikeActivity = this

    /** Binding对象 */
    lateinit var binding: ActivityMyLikeBinding
    /** 语音列表适配器 */
    lateinit var adapter: VoiceListAdapter

    /** 当前是否正在获取数据 */
    var loading = false
    /** 当前获取的数据页码 */
    @JvmField
    var page = 1
    /** 是否已获取到最后一页 */
    @JvmField
    var isLastPage = false
    /** 音频播放帮助类 */
    lateinit var audioPlayer: AudioPlayer
    /** 音频分享播放帮助类 */
    lateinit var sharePlayer: AudioPlayer

    companion object {
        const val ZERO: Int = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 页面初始化设置
        ActivityHelper.setup(self)
        // 设置布局
        binding = ActivityMyLikeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Passing false selects the non-small layout, so rows get 18dp side padding and the first
        // row gets 10dp top padding.
        adapter = VoiceListAdapter(self, false)
        // 设置列表适配器
        binding.recyclerView.adapter = adapter
        // 禁止无意义的动画效果
        binding.recyclerView.itemAnimator?.changeDuration = 0L

        // 返回按钮事件监听
        binding.imageView.setOnClickListener(MyLikeBackListener(this))
        // 下拉刷新事件监听
        binding.swipeRefreshLayout.setOnRefreshListener(MyLikeRefreshListener(this))

        // 设置列表滑动事件监听（添加滑动到底部事件）
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                if (newState == RecyclerView.SCROLL_STATE_IDLE && !loading) {
                    // 判断是否滚动到底部
                    val extent = recyclerView.computeVerticalScrollExtent()
                    // At the bottom, the scrolled offset plus the visible height reaches the total
                    // content height: offset 1200 + extent 800 >= range 2000 loads more, while
                    // offset 1100 gives 1900 and does nothing.
                    val reachEnd = recyclerView.computeVerticalScrollOffset() + extent >= recyclerView.computeVerticalScrollRange()
                    // 如果滑动到底，继续加载数据
                    if (reachEnd) loadFavorites(showLoading = false, refresh = false)
                }
            }
        })

        // 首次获取数据
        loading = false
        // The first request asks for page 1, and clearing loading lets it pass the guard in
        // loadFavorites.
        page = 1
        // Runs before the players are created, so nothing that needs audioPlayer may run
        // synchronously from this load.
        loadFavorites(showLoading = true, refresh = false)

        // 创建播放帮助类
        audioPlayer = AudioPlayer()
        sharePlayer = AudioPlayer()
        // 传递播放帮助类
        adapter.audioPlayer = audioPlayer
        adapter.sharePlayer = sharePlayer
        // 设置播放回调
        audioPlayer.callback = VoiceSelectionResetCallback(adapter)
    }

    /**
     * onCreate has no early return before the players are assigned, so they are released here
     * without an isInitialized check.
     */
    override fun onDestroy() {
        // 释放播放器
        audioPlayer.release()
        sharePlayer.release()
        super.onDestroy()
    }

    /** 加载收藏语音数据
     * @param showLoading 是否需要显示下拉刷新加载动画
     * @param refresh 是否需要刷新
     */
    fun loadFavorites(showLoading: Boolean, refresh: Boolean) {
        // loading stays raised until the answer comes, so reaching the end again loads no page
        // twice; a pull-to-refresh still goes through.
        if (loading && !refresh) return
        loading = true
        if (showLoading) binding.swipeRefreshLayout.isRefreshing = true

        // page is read when the request is made, and this method never changes it.
        AccountRefresher.loadLikeList(page, object : DataCallback {
            override fun onFailure(code: String?, hint: String?, error: String?) {
                Log.d("mTAG", "获取收藏数据失败($code): $hint")
                // Clearing loading on failure lets the next bottom reach retry the same page.
                loading = false
                // 如果当前页面要求显示加载动画则停止加载动画
                if (showLoading) self.runOnUiThread(MyLikeStopRefreshTask(this@MyLikeActivity))
            }

            override fun onSuccess(data: Any?) {
                Log.v("mTAG", "获取收藏数据: $data")

                // Only a VoiceListData answer reaches the page task, along with the refresh flag.
                // Any other payload is dropped but still clears loading and the spinner. loading
                // is cleared once the task is posted, not once it has run.
                if (data is VoiceListData) self.runOnUiThread(MyLikePageUpdateTask(this@MyLikeActivity, data, refresh))
                loading = false
                // 如果列表刷新中则进行停止刷新任务
                if (showLoading) self.runOnUiThread(MyLikeStopRefreshTaskAlt(this@MyLikeActivity))
            }

        })
    }
}
