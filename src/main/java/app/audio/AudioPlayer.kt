/*
 * Plays audio through one lazily created MediaPlayer, either from an asset descriptor or from a
 * file path, optionally making a speed-changed copy of the file first with SoundTouch. Each play
 * call first resets the current player, then hands the actual preparation and start to a task on a
 * single worker thread. release() and resetPlayer() are synchronized on this instance, and
 * release() also shuts down the worker.
 */
package app.audio

import android.content.res.AssetFileDescriptor
import android.media.MediaPlayer
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.jvm.internal.Ref
import net.surina.soundtouch.SoundTouch

class AudioPlayer {
    @JvmField
    var player: MediaPlayer? = null
    /**
     * One worker thread runs playback tasks strictly in submission order, so a later play request
     * is always handled after an earlier one.
     */
    val executor: ExecutorService = Executors.newSingleThreadExecutor()
    @JvmField
    var callback: CompletionCallback? = null

    fun interface CompletionCallback {
        fun onComplete()
    }

    // Synchronized with the playback tasks, so the worker never prepares a player that is being
    // reset or released.
    @Synchronized
    fun release() {
        player?.let {
            it.release()
            player = null
        }
        // After shutdown the executor rejects new tasks, so no play method may be called once
        // release() has run.
        executor.shutdown()
    }

    fun playAsset(afd: AssetFileDescriptor) {
        resetPlayer()
        if (player == null) {
            player = MediaPlayer().apply { setOnCompletionListener(PlayerCompletionNotifier(this@AudioPlayer)) }
        }
        executor.execute(AssetPlaybackTask(this, afd))
    }

    @JvmOverloads
    fun play(filePath: String, playbackRate: Float = 1F) {
        resetPlayer()
        if (player == null) {
            player = MediaPlayer().apply { setOnCompletionListener(PlayerCompletionListener(this@AudioPlayer)) }
        }

        var targetPath = filePath
        // A rate of exactly 1 skips processing. For "a.wav" at 1.5 the copy is "a_1.5.wav". A
        // non-zero result from processFile keeps the original path, so playback still happens at
        // normal speed.
        if (playbackRate != 1F) {
            val ext = filePath.substringAfterLast(".")
            val newPath = "${filePath.substringBeforeLast(".")}_${playbackRate}.${ext}"
            val soundTouch = SoundTouch()
            soundTouch.setSpeed(playbackRate)
            val result = soundTouch.processFile(filePath, newPath)
            if (result == 0) {
                targetPath = newPath
            }
        }

        // The chosen path is passed wrapped in a Ref.ObjectRef rather than as a plain String.
        executor.execute(FilePlaybackTask(this, Ref.ObjectRef<String>().apply { element = targetPath }))
    }

    @Synchronized
    fun resetPlayer() {
        player?.let {
            if (it.isPlaying) it.stop()
            it.reset()
        }
    }

}
