/*
 * Shows one voice package: its image, its title and the voices of its type, fetched page by page.
 * The VoiceCategory arrives as the voice_data extra, written by start and read in onCreate.
 * Without it, the activity shows a toast and finishes before building anything else. Otherwise
 * onCreate loads the image with Glide and sets up a small-style VoiceListAdapter with a scroll
 * listener that calls loadVoices at the list end. It then starts the first load and creates the
 * players. loadVoices guards with the loading flag and posts each VoiceListData answer to the UI
 * thread.
 */
package com.evriza.daquan.ui.voicepackage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.audio.ActivityHelper
import app.audio.AudioPlayer
import app.voice.core.net.ApiClient
import app.voice.core.net.callback.DataCallback
import app.ui.voicepackage.adapter.VoicePackageBackListener
import app.ui.voicepackage.adapter.VoicePackageDataTask
import app.ui.voicepackage.adapter.VoiceSelectionResetCallback
import com.evriza.daquan.bean.VoiceCategory
import com.evriza.daquan.bean.VoiceListData
import com.evriza.daquan.databinding.ActivityVoicePackageBinding
import com.evriza.daquan.R
import app.base.common.tools.AccountRefresher
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.gif.GifOptions
import com.bumptech.glide.request.RequestOptions

/*
启动参数说明：
voice_data--->VoiceCategory
*/
class VoicePackageActivity : AppCompatActivity() {

    /** 页面对象 */
    val self: VoicePackageActivity = this

    /** Binding对象 */
    lateinit var binding: ActivityVoicePackageBinding
    /** 传递的语音数据对象 */
    lateinit var voiceCategory: VoiceCategory
    /** 语音项列表适配器 */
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

        /** 启动语音包详情页面
         * @param context 上下文对象
         * @param voiceCategory 语音包内容数据
         */
        @JvmStatic
        fun start(context: Context, voiceCategory: VoiceCategory) {
            // The key must match the one read in onCreate, and VoiceCategory has to be Parcelable
            // because onCreate reads it back with getParcelableExtra.
            val starter = Intent(context, VoicePackageActivity::class.java)
            starter.putExtra("voice_data", voiceCategory)
            context.startActivity(starter)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 页面初始化设置
        ActivityHelper.setup(this)
        // 设置布局
        binding = ActivityVoicePackageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // 获取数据
        val data: VoiceCategory = intent.getParcelableExtra<VoiceCategory>("voice_data")
            // 如果数据不存在则关闭页面
            ?: run {
                // Returning here leaves binding set but voiceCategory, adapter and the players
                // unset, and no request is started.
                AccountRefresher.showToast(self,"操作异常")
                // 关闭当前页面
                finish()
                // onDestroy still runs after this early return, while audioPlayer and
                // sharePlayer are still uninitialized; it skips releasing them then.
                return
            }
        // 传递数据
        this.voiceCategory = data

        // 加载图标
        val loadImgBg = R.color.load_img_bg
        // Placeholder and error both use the load_img_bg colour; the corners are rounded by 16px.
        val options = RequestOptions().centerCrop().placeholder(loadImgBg).error(loadImgBg).priority(Priority.HIGH)
            .diskCacheStrategy(DiskCacheStrategy.ALL).set(GifOptions.DISABLE_ANIMATION, true).transform(RoundedCorners(16))
        // Glide.with(self) ties the request to this activity's lifecycle. DiskCacheStrategy.ALL
        // caches both the source and the transformed image, and GIF animation is disabled.
        Glide.with(self).load(data.imgUrl).apply(options).into(binding.secondImage)

        // 显示标题
        binding.secondText.text = voiceCategory.title
        // 显示语音总数
        binding.firstText.text = "共0条内容"

        // small is true here, so rows get no side padding and no first-row top padding, only the
        // 30dp bottom padding on the last row.
        adapter = VoiceListAdapter(this,true)
        // 设置列表适配器
        binding.voiceList.adapter = adapter
        // 禁止无意义的动画效果
        binding.voiceList.itemAnimator?.changeDuration = 0L

        // 返回按钮事件监听
        binding.firstImage.setOnClickListener(VoicePackageBackListener(this))
        // 设置列表滑动事件监听（添加滑动到底部事件）
        binding.voiceList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                if (newState == RecyclerView.SCROLL_STATE_IDLE && !loading) {
                    // 判断是否滚动到底部
                    val extent = recyclerView.computeVerticalScrollExtent()
                    // This uses the same end test as the liked list: 900 + 600 >= 1500 triggers a
                    // load, and loadVoices rechecks loading itself.
                    val reachEnd = recyclerView.computeVerticalScrollOffset() + extent >= recyclerView.computeVerticalScrollRange()
                    // 如果滑动到底，继续加载数据
                    if (reachEnd) loadVoices()
                }
            }
        })

        // 首次获取数据
        loading = false
        page = 1
        // The first request asks for page 1 of the category's typeId, with 10 items per page.
        loadVoices()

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
     * The players exist only when onCreate reached their creation; the invalid-data exit path
     * returns earlier.
     */
    override fun onDestroy() {
        // 释放播放器
        if (::audioPlayer.isInitialized) {
            // Checking audioPlayer alone covers both players, because sharePlayer is assigned
            // right after it in onCreate with no return in between.
            audioPlayer.release()
            sharePlayer.release()
        }
        super.onDestroy()
    }

    /** 加载语音数据 */
    fun loadVoices() {
        // loading stays raised until the answer comes, so repeated bottom reaches issue no
        // overlapping requests.
        if (loading) return
        // The body sends resourcesType, a fixed pageSize of 10 and the current page, which this
        // method reads but never advances.
        loading = true

        // 执行接口任务
        AccountRefresher.request(
            ApiClient.getService()
                .getVoiceList(
                    AccountRefresher.toRequestBody(
                        hashMapOf(
                            "resourcesType" to voiceCategory.typeId,
                            "pageSize" to 10,
                            "page" to page
                        )
                    )
                ),
            object : DataCallback {
                override fun onFailure(code: String?, hint: String?, error: String?) {
                    Log.d("mTAG", "获取语音集数据失败($code): $hint")
                    // Failure only logs and clears loading, so page is unchanged and the next
                    // bottom reach requests the same page again.
                    loading = false
                }

                override fun onSuccess(data: Any?) {
                    if (data is VoiceListData)
                        // Only a VoiceListData answer is posted to VoicePackageDataTask, and other
                        // payloads are dropped. loading is cleared once the task is posted rather
                        // than once it has run.
                        self.runOnUiThread(VoicePackageDataTask(this@VoicePackageActivity, data))
                    loading = false
                }
            }, VoiceListData::class.java)
    }
}
