/*
 * Runs the recording screen. It draws the page under a transparent status bar, creates an
 * AudioRecorder for this activity and passes the activity to the listeners for close, record
 * again, change voice and the record toggle. RecordStateObserver watches viewModel.recordState,
 * and because that LiveData starts at RecordNone, the observer receives it once the activity
 * starts. The player is released on destroy, and a denied permission for request 200 closes the
 * screen.
 */
package com.evriza.daquan.ui.record

import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import app.audio.AudioPlayer
import app.ui.record.AudioRecorder
import app.ui.record.CloseRecordListener
import app.ui.record.OpenDalveNiaListener
import app.ui.record.RecordStateObserver
import app.ui.record.RecordToggleListener
import app.ui.record.StopRecordingListener
import com.evriza.daquan.databinding.ActivityRecordBinding
import com.common.base.ext.setGroupClickListener
import app.base.common.tools.AccountRefresher
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.Timer

/**
 * 录音页面 Activity
 *
 * 功能：
 * - 负责录音界面展示及交互
 * - 处理权限申请结果
 * - 观察录音状态的变化
 * - 管理关闭、再来一段、变更音色等操作
 *
 * 技术实现：
 * - 使用 DataBinding 绑定 UI
 * - ViewModel 管理录音状态
 * - 通过 LiveData 观察状态变化
 */
class RecordActivity : AppCompatActivity() {

    // ViewModel 实例，管理录音状态
    @JvmField val viewModel = RecordViewModel()

    // Binding 类，用于访问布局
    lateinit var binding: ActivityRecordBinding

    // 定时器和时间格式化相关
    @JvmField var timer = Timer() // 计时器
    /**
     * The pattern mm:ss gives two-digit minutes and seconds only, with no hour field.
     */
    @JvmField val timeFormat = SimpleDateFormat("mm:ss", Locale.CHINA) // 设置时间格式

    // 最大录音时间（60秒）
    @JvmField val maxRecordMillis = 60000

    // 记录录音开始时间
    @JvmField var recordStartMillis = 0L

    // 录音操作的任务
    @JvmField var audioRecorder: AudioRecorder? = null

    // 播放录音的播放器，页面销毁时释放
    @JvmField val audioPlayer = AudioPlayer()

    /**
     * Activity 创建时的初始化方法
     *
     * - 设置状态栏与页面 UI
     * - 初始化 UI 绑定
     * - 监听 ViewModel 中录音状态的变化
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 设置状态栏透明
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // Lets the layout extend under the status bar while keeping system insets stable, so page
        // content shows through the transparent bar.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        // The window must draw system bar backgrounds for the statusBarColor on the next line to
        // take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT

        // 初始化 Binding
        binding = ActivityRecordBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        // 初始化录音任务
        audioRecorder = AudioRecorder(this)

        // 关闭按钮事件
        binding.closeButton.setOnClickListener(CloseRecordListener(this))
        // 再来一段事件
        binding.recordAgainGroup.setGroupClickListener(StopRecordingListener(this))
        // 变更音色事件
        binding.recordChangeGroup.setGroupClickListener(OpenDalveNiaListener(this))
        // 录音按钮事件
        binding.recordToggleButton.setOnClickListener(RecordToggleListener(this))

        // 观察 ViewModel 中录音状态的变化
        viewModel.recordState.observe(this, RecordStateObserver(this))
    }

    /**
     * Activity 销毁时的清理方法
     */
    override fun onDestroy() {
        super.onDestroy()
        // Frees the player's resources; the player belongs to this activity for its whole life.
        audioPlayer.release()
    }

    // 在 onRequestPermissionsResult 中检测权限是否通过
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 200 is handled here. An empty grantResults, as when the request is
        // cancelled, contains no denial, so the page stays open.
        if (requestCode == 200) {
            // 任一权限未授予则提示并关闭页面
            if (grantResults.find { it != PackageManager.PERMISSION_GRANTED } != null) {
                // Shows a "not enough permission" toast and then closes the page.
                AccountRefresher.showToast(this@RecordActivity, "权限不足")
                finish()
            }
        }
    }
}
