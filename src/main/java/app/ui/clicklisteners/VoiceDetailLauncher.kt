/*
 * Requests music audio focus with a listener that can schedule delayed playback or stop it, then
 * opens the share dialog. Focus changes drive a Timer whose delay is given in seconds.
 * delaySeconds is a shared field that OpenChatAppAction sets when a delay is chosen. The activity
 * is held weakly, so a pending task does not keep it alive.
 */
package app.ui.clicklisteners

import android.content.Context
import androidx.fragment.app.FragmentActivity
import android.media.AudioManager
import app.audio.AudioPlayer
import com.evriza.daquan.ui.dialog.ShareDialog
import java.lang.ref.WeakReference
import java.util.Timer
import java.util.TimerTask

object VoiceDetailLauncher {
    //控制播放时间
    var delaySeconds = 0L

    fun playAndShare(activity: FragmentActivity, audioPath: String, audioPlayer: AudioPlayer) {
        // 使用弱引用
        val activityRef = WeakReference(activity)
        // Held as vars so stopAudio, or the next focus change, can cancel the task the latest
        // focus change scheduled and end its timer thread.
        var timerTask: TimerTask? = null
        var timer: Timer? = null

        val context = activity.applicationContext
        val fragmentManager = activity.supportFragmentManager

        // 播放音频的延迟任务
        fun schedulePlayback(seconds: Long) {
            // Cancelling the old Timer ends its thread and drops any task it still holds, so only
            // the newest delay can fire.
            timer?.cancel()
            timerTask = AudioStopTask(activityRef, audioPlayer, audioPath)
            timer = Timer()
            // The delay is converted to milliseconds, so 3 seconds becomes 3000. A negative value
            // makes Timer.schedule throw IllegalArgumentException.
            timer!!.schedule(timerTask!!, seconds * 1000)
        }

        // 停止音频播放并取消定时任务
        fun stopAudio() {
            audioPlayer.resetPlayer()
            timerTask?.cancel()
            timer?.cancel()
        }

        // 请求音频焦点
        val afChangeListener = AudioFocusListener(::schedulePlayback, ::stopAudio)
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
        // If no AudioManager is returned, the request is skipped and no focus listener is
        // registered.
        audioManager?.requestAudioFocus(afChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)

        // 打开分享弹窗
        val shareDialog = ShareDialog()
        shareDialog.onTypeSelected = ShareCallback(fragmentManager, context)
        shareDialog.show(fragmentManager, "ShareDialog")
    }
}
