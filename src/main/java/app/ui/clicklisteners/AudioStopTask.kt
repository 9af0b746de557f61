/*
 * Timer task that plays one audio file when it fires. It does nothing if the given activity has
 * since been garbage collected or is finishing.
 */
package app.ui.clicklisteners

import androidx.fragment.app.FragmentActivity
import app.audio.AudioPlayer
import java.lang.ref.WeakReference
import java.util.TimerTask

/**
 * 延迟播放音频
 */
class AudioStopTask(private val activityRef: WeakReference<FragmentActivity>, private val player: AudioPlayer, private val audioPath: String) : TimerTask() {

    override fun run() {
        // 检查 activity 是否已经被回收
        val activity = activityRef.get() ?: return
        // 检查 activity 是否正在销毁
        if (activity.isFinishing) {
            return
        }
        // 播放音频
        player.play(audioPath)
    }
}
