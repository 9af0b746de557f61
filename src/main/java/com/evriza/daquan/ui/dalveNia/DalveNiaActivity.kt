/*
 * Plays a recording either with a chosen voice effect or with an ambient track under the
 * unprocessed recording. `onCreate` reads the recording name from the intent, shows its length as
 * the title and caches its path under `VoiceEffect.None` in `recordGroup`. It then sets up two tab
 * pages whose selection callbacks update `selectedOriginal` or `ambientSoundEffect`. A voice
 * effect with no cached file is handed to `SaveSoundEffectRunnable` on the executor, while a
 * loading dialog guarded by `isLoading` stays up until `hideLoading`. `playAfter` later picks the
 * file from the current tab and the stored selections and starts the players after a delay.
 */
package com.evriza.daquan.ui.dalveNia

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.audio.AudioPlayer
import app.audio.VoiceDataHelper
import app.audio.wav.AudioFileUtils
import app.dalvenia.listeners.FinishActivityListener
import app.dalvenia.listeners.ResetPlayPositionListener
import app.dalvenia.listeners.ShareClickListener
import app.dalvenia.listeners.ShowRenameDialogListener
import app.dalvenia.listeners.TabTitleConfigurator
import app.dalvenia.listeners.VoiceEffect
import app.dalvenia.listeners.VoiceIconCallback
import app.dalvenia.listeners.VoiceSeekBarListener
import app.dalvenia.listeners.VoiceSelectLambda
import app.dalvenia.listeners.VoiceTabListener
import app.dalvenia.listeners.SaveSoundEffectRunnable
import com.evriza.daquan.databinding.ActivityDalveNiaBinding
import com.evriza.daquan.ui.dialog.LoadingDialog
import com.google.android.material.tabs.TabLayoutMediator
import util.file.FileHelper
import app.db.voice.MyVoiceDao
import app.ui.record.CachedSpeech
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DalveNiaActivity : AppCompatActivity() {

    companion object {
        /**
         * The name goes in the `record_file_name` extra, which `onCreate` requires and throws
         * without.
         */
        fun start(context: Context, fileName: String) {
            val intent = Intent(context, DalveNiaActivity::class.java)
            intent.putExtra("record_file_name", fileName)
            context.startActivity(intent)
        }

        /**
         * Page index of the voice-effect tab; every other position is treated as the ambient tab,
         * both in `createFragment` and in `playAfter`.
         */
        const val MODE_ORIGINAL: Int = 0
    }

    lateinit var binding: ActivityDalveNiaBinding
    var originalFragment: OriginalSoundEffectFragment? = null
    var ambientFragment: AmbientSoundEffectFragment? = null

    var tabPosition: Int = MODE_ORIGINAL

    lateinit var myVoiceDao: MyVoiceDao

    /**
     * Maps each effect to its file path; `VoiceEffect.None` holds the unprocessed recording, set
     * in `onCreate`, and the other entries exist only once an effect has been rendered.
     */
    lateinit var recordGroup: CachedSpeech

    /**
     * True from the moment a render starts until `hideLoading`; while set, a further selection
     * does not show the dialog again.
     */
    var isLoading: Boolean = false

    /**
     * Kept so `onDestroy` can cancel a start that is still waiting out its delay.
     */
    var playJob: Job? = null

    val loadingDialog = LoadingDialog()

    val voicePlayer: AudioPlayer = AudioPlayer()
    val ambientPlayer: AudioPlayer = AudioPlayer()

    /**
     * A cached pool gives each queued render its own thread when none is idle.
     */
    val executor = Executors.newCachedThreadPool()

    var selectedOriginal: VoiceEffect = VoiceEffect.None
    var ambientSoundEffect: VoiceEffect = VoiceEffect.None

    @JvmField val tabTitles = listOf("原声音效", "环境音效")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Lets the layout draw under a transparent status bar.
        window.run {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = Color.TRANSPARENT
        }

        binding = ActivityDalveNiaBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        myVoiceDao = VoiceDataHelper.getVoiceDao(this)

        // Used only to read the recording's duration in milliseconds, and released right after.
        val mediaPlayer: MediaPlayer = MediaPlayer()
        val format: SimpleDateFormat = SimpleDateFormat("mm:ss", Locale.CHINA)

        val recordName = intent.extras?.getString("record_file_name") ?: throw Exception("获取录音名称错误")

        mediaPlayer.setDataSource(AudioFileUtils.getFilePath(this, recordName))
        mediaPlayer.prepare()
        val duration = mediaPlayer.duration
        mediaPlayer.release()
        // The milliseconds are formatted as a time, so 75000 ms shows as "01:15".
        binding.titleText.text = format.format(duration)

        recordGroup = CachedSpeech(null)
        recordGroup.paths[VoiceEffect.None] = AudioFileUtils.getFilePath(this, recordName)

        binding.backImage.setOnClickListener(FinishActivityListener(this))

        binding.prevImage.setOnClickListener(ShowRenameDialogListener(recordName, this))

        // 设置TabLayout
        binding.tabLayout.addOnTabSelectedListener(VoiceTabListener(this))

        // 设置ViewPager2 完成
        binding.viewPager.adapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {

            override fun getItemCount(): Int {
                return tabTitles.size
            }

            override fun createFragment(position: Int): Fragment {
                // Position 0 builds the voice-effect page; any other position builds the ambient
                // page.
                if (position == MODE_ORIGINAL) {
                    return OriginalSoundEffectFragment().apply {
                        onItemSelected = { voiceEffect ->
                            if (selectedOriginal != voiceEffect) {
                                // `None` needs no rendering because its path was cached in
                                // `onCreate`.
                                if (voiceEffect == VoiceEffect.None) {
                                    selectedOriginal = voiceEffect
                                } else {
                                    // Every render starts from the unprocessed recording, so a
                                    // missing `None` path throws here.
                                    val recordPath = recordGroup.getPath(VoiceEffect.None) ?: throw Exception("不存在原声文件")
                                    // A path already cached for this effect means it was rendered
                                    // before; it becomes the current effect, the loading dialog is
                                    // cleared and no new work is started.
                                    if (recordGroup.getPath(voiceEffect) != null) {
                                        selectedOriginal = voiceEffect
                                        hideLoading()
                                    } else {
                                        // The dialog is shown only when no render is pending and
                                        // no dialog with that tag is already attached, for example
                                        // one restored after recreation.
                                        if (!isLoading) {
                                            isLoading = true
                                            val dialog = supportFragmentManager.findFragmentByTag("LoadingDialog") as? LoadingDialog
                                            if (dialog == null) {
                                                loadingDialog.show(supportFragmentManager, "LoadingDialog")
                                            }
                                        }
                                        // The render is queued even if another is still pending,
                                        // so quick successive selections each start their own
                                        // task.
                                        val recordFile = File(recordPath)
                                        executor.execute(
                                            SaveSoundEffectRunnable(
                                                this@DalveNiaActivity,
                                                recordFile,
                                                voiceEffect,
                                                VoiceSelectLambda(this@DalveNiaActivity, voiceEffect)
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }.also { originalFragment = it }
                } else {
                    // An ambient selection is only stored; it takes effect at the next
                    // `playAfter`.
                    return AmbientSoundEffectFragment().apply {
                        onItemSelected = { voiceEffect ->
                            if (ambientSoundEffect != voiceEffect) {
                                ambientSoundEffect = voiceEffect
                            }
                        }
                    }.also { ambientFragment = it }
                }
            }
        }

        TabLayoutMediator(
            binding.tabLayout, binding.viewPager,
            TabTitleConfigurator(this)
        )
            .attach()

        binding.nextImage.setOnClickListener(ShareClickListener(this))

        binding.playImage.setOnClickListener(ResetPlayPositionListener(this))

        binding.seekBar.setOnSeekBarChangeListener(VoiceSeekBarListener(this))

        voicePlayer.callback = VoiceIconCallback(this)
    }

    /**
     * `sec` is in seconds and `delay` takes milliseconds, so 2 waits 2000 ms before anything
     * plays.
     */
    fun playAfter(sec: Long) {
        playJob = lifecycleScope.launch {
            delay(sec * 1000)
            withContext(Dispatchers.Main) {
                // 播放结束时恢复按钮状态并停止环境音效
                voicePlayer.callback = object : AudioPlayer.CompletionCallback {
                    override fun onComplete() {
                        binding.playImage.isSelected = false
                        ambientPlayer.resetPlayer()
                    }
                }
                if (tabPosition == MODE_ORIGINAL) {
                    val path = recordGroup.paths[selectedOriginal]
                    if (path != null && FileHelper.isFileExists(path)) {
                        binding.playImage.isSelected = true
                        // Progress is scaled to a fraction, so progress 50 is passed as 0.5f.
                        voicePlayer.play(path, binding.seekBar.progress / 100f)
                    } else {
                        // The selected effect has no file on disk, so the voice page's selection
                        // is reset.
                        originalFragment?.resetSelection()
                    }
                } else {
                    // Resetting first stops any earlier ambient track before a new one starts.
                    ambientPlayer.resetPlayer()
                    // None (原声) has no track, so only the recording plays.
                    ambientSoundEffect.path?.let { ambientPlayer.playAsset(assets.openFd(it)) }
                    // The ambient tab always plays the unprocessed recording, whatever
                    // `selectedOriginal` holds.
                    val path = recordGroup.paths[VoiceEffect.None]
                    if (path != null && FileHelper.isFileExists(path)) {
                        binding.playImage.isSelected = true
                        voicePlayer.play(path, binding.seekBar.progress / 100f)
                    } else {
                        originalFragment?.resetSelection()
                    }
                }
            }
        }
    }

    /**
     * Looks the dialog up by tag rather than using `loadingDialog`, so a restored instance is
     * dismissed too; `isLoading` is cleared even when no dialog is found.
     */
    fun hideLoading() {
        val dialog = supportFragmentManager.findFragmentByTag("LoadingDialog") as? LoadingDialog
        dialog?.dismiss()
        isLoading = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops a delayed start from touching the players after they are released.
        playJob?.cancel()
        voicePlayer.release()
        voicePlayer.release()
        ambientPlayer.resetPlayer()
        ambientPlayer.release()
        // Queued and running renders are not interrupted; the executor only refuses new tasks.
        executor.shutdown()
    }

}
