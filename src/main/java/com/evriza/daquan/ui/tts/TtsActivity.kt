/*
 * Turns typed text into speech with the platform TextToSpeech engine and lets the user preview it
 * under one of two effect tabs. On the original-effect tab the text is synthesized once to a WAV
 * file, which is stored in cache under the text hash. SaveSoundTask then renders the chosen effect
 * from that file on the executor, and playback plays the rendered file through originalPlayer. The
 * ambient tab records only the choice, and at playback it starts an asset on ambientPlayer while
 * the engine speaks the text live. The listener classes are handed the activity itself, so its
 * public fields act as state shared with them. prepareSpeech must pass before any synthesis or
 * speech starts.
 */
package com.evriza.daquan.ui.tts

import android.graphics.Color
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.evriza.daquan.databinding.ActivityTtsBinding
import com.evriza.daquan.ui.dialog.LoadingDialog
import com.evriza.daquan.ui.dalveNia.AmbientSoundEffectFragment
import com.evriza.daquan.ui.dalveNia.OriginalSoundEffectFragment
import com.google.android.material.tabs.TabLayoutMediator
import app.common.util.ext.showToast
import app.common.util.ext.textHash
import app.ui.record.CachedSpeech
import app.dalvenia.listeners.VoiceEffect
import app.tts.FileSelectedLambda
import app.tts.FinishClickListener
import app.tts.PlayClickListener
import app.tts.SaveSoundTask
import app.tts.ShareAudioClickListener
import app.tts.ShowTutorialClickListener
import app.tts.TabSelectionListener
import app.tts.TextCounterWatcher
import app.tts.TtsInitListener
import app.tts.TtsProgressListener
import app.tts.TtsUtteranceListener
import app.audio.AudioPlayer
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TtsActivity : AppCompatActivity() {

    companion object {
        /**
         * Tab position of the original-effect page in createFragment, and the value that mode is
         * compared against.
         */
        const val MODE_ORIGINAL = 0
    }

    lateinit var binding: ActivityTtsBinding
    /**
     * Assigned each time the pager creates that page and null before then, so the ?. reset calls
     * do nothing if the page was never built.
     */
    var originalFragment: OriginalSoundEffectFragment? = null
    var ambientFragment: AmbientSoundEffectFragment? = null
    /**
     * Assigned near the end of onCreate, after the pager is set up; the fragment callbacks and
     * playAfterDelay call it, as does onDestroy.
     */
    lateinit var mTts: TextToSpeech
    /**
     * Holds a tab index. MODE_ORIGINAL selects the original-effect branch of playAfterDelay, and
     * any other value selects the ambient branch.
     */
    var mode = MODE_ORIGINAL
    /**
     * Stops repeated showLoading calls during one operation from showing the dialog more than
     * once; dismissLoading clears it.
     */
    var loadingShown = false
    /**
     * A fresh one-count latch is made before each synthesis to file, and the IO wait in the
     * original-tab callback blocks on it.
     */
    var synthLatch: CountDownLatch? = null
    /**
     * The job most recently launched by playAfterDelay, kept so that onDestroy can cancel it.
     */
    var playJob: Job? = null
    /**
     * The pager's page count and the tab labels both come from this list, and index 0 is the
     * MODE_ORIGINAL page.
     */
    @JvmField val tabTitles = listOf("原声音效", "环境音效")

    val loadingDialog = LoadingDialog()
    /**
     * Runs the SaveSoundTask effect renders, and is shut down in onDestroy.
     */
    val executor: ExecutorService = Executors.newCachedThreadPool()

    val originalPlayer = AudioPlayer()
    val ambientPlayer = AudioPlayer()

    /**
     * A percentage that prepareSpeech divides by 100f: 150 gives a rate of 1.5f, and 100 gives
     * 1.0f.
     */
    var speechRatePercent = 100
    /**
     * Set here directly when the choice is None or the effect's file is already cached; otherwise
     * it is left to the render path.
     */
    var originalEffect: VoiceEffect = VoiceEffect.None
    var ambientSoundEffect: VoiceEffect = VoiceEffect.None

    /**
     * Each CachedSpeech holds a path per VoiceEffect, and its None path is the plain WAV that
     * other effects are rendered from. Editing the text changes the hash, so the next selection
     * builds a new entry.
     */
    var cache: HashMap<String, CachedSpeech> = hashMapOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the layout extend under a transparent status bar.
        window.run {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = Color.TRANSPARENT
        }

        binding = ActivityTtsBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        binding.firstImage.setOnClickListener(FinishClickListener(this))
        binding.secondText.setOnClickListener(ShowTutorialClickListener(this))
        binding.ttsInput.addTextChangedListener(TextCounterWatcher(this))

        binding.viewPager.run {
            adapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
                override fun getItemCount(): Int = tabTitles.size

                // The pager calls this whenever it needs a page, and each call replaces the stored
                // fragment reference for that tab.
                override fun createFragment(position: Int): Fragment = when (position) {
                    MODE_ORIGINAL -> {
                        originalFragment = OriginalSoundEffectFragment().apply {
                            // Stops any speech and ignores a reselection of the current effect. On
                            // a change it resets both players and the play button. None is
                            // accepted at once; any other effect needs text that passes
                            // prepareSpeech.
                            onItemSelected = effectSelected@{ selectedEffect ->
                                binding.viewPager.requestLayout()
                                mTts.stop()
                                if (originalEffect != selectedEffect) {
                                    originalPlayer.resetPlayer()
                                    ambientPlayer.resetPlayer()
                                    binding.run {
                                        secondImage.isSelected = false
                                        statusText.text = "试听"
                                    }
                                    if (selectedEffect == VoiceEffect.None) {
                                        originalEffect = selectedEffect
                                    } else {
                                        val hash = binding.ttsInput.textHash()
                                        val text = binding.ttsInput.text.toString()
                                        if (prepareSpeech(text, false)) {
                                            // Runs as a coroutine, so the wait for the
                                            // synthesis leaves the main thread free and the
                                            // loading dialog shows.
                                            lifecycleScope.launch {
                                                try {
                                                    // Synthesizes only when this text has no plain
                                                    // recording yet, so picking a second effect for the
                                                    // same text goes straight to rendering.
                                                    if (cache[hash]?.getPath(VoiceEffect.None) == null) {
                                                        // Uses the external app directory when it exists and
                                                        // filesDir otherwise. The file lands at
                                                        // audio/wav/file_<hash>.wav, so the same text always
                                                        // maps to the same file.
                                                        val dir = this@TtsActivity.getExternalFilesDir(null) ?: this@TtsActivity.filesDir
                                                        val utteranceId = "file_$hash"
                                                        val audioDir = File(dir, "/audio/wav/")
                                                        if (!audioDir.exists()) audioDir.mkdirs()
                                                        val filePath = File(audioDir, "$utteranceId.wav").absolutePath
                                                        showLoading()
                                                        // The latch must exist before synthesizeToFile
                                                        // starts, so that whatever counts it down when
                                                        // synthesis ends always finds it. await() below
                                                        // blocks an IO thread until that happens; a
                                                        // synthesis the engine refuses (not ready yet)
                                                        // never ends, so it is not waited for.
                                                        synthLatch = CountDownLatch(1)
                                                        // synthesizeToFile reports SUCCESS only when the
                                                        // request was accepted; any other result is thrown
                                                        // into the catch below.
                                                        if (mTts.synthesizeToFile(text, null, File(filePath), utteranceId) != TextToSpeech.SUCCESS) {
                                                            throw Exception("语音合成失败")
                                                        }
                                                        // Waits until the latch is released after synthesis
                                                        withContext(Dispatchers.IO) { synthLatch?.await() }
                                                        cache[hash] = CachedSpeech(binding.ttsInput.text.toString()).apply {
                                                            paths[VoiceEffect.None] = filePath
                                                        }
                                                    }
                                                } catch (e: Exception) {
                                                    // A failed synthesis or wait hides the dialog and
                                                    // clears the list selection, and originalEffect
                                                    // keeps its old value.
                                                    dismissLoading()
                                                    originalFragment?.resetSelection()
                                                    return@launch
                                                }
                                                // These returns happen only when the entry or its
                                                // plain path is missing, and they leave the dialog
                                                // as it is.
                                                val cachedSpeech = cache[hash] ?: return@launch
                                                val noneEffectPath = cachedSpeech.getPath(VoiceEffect.None) ?: return@launch
                                                // Renders only when this effect has no file for the
                                                // text yet.
                                                if (cachedSpeech.getPath(selectedEffect) == null) {
                                                    showLoading()
                                                    // The effect is applied on the executor, off the
                                                    // calling thread. originalEffect changes only when the
                                                    // render succeeds. On failure the fragment's
                                                    // selection is reset, so the list does not show an
                                                    // effect that was never applied.
                                                    executor.execute(SaveSoundTask(this@TtsActivity, File(noneEffectPath), selectedEffect, FileSelectedLambda(cachedSpeech, selectedEffect, this@TtsActivity)))
                                                } else {
                                                    // The effect is already rendered for this text, so
                                                    // it switches at once; dismissLoading also closes a
                                                    // dialog left open by a synthesis that just ran.
                                                    originalEffect = selectedEffect
                                                    dismissLoading()
                                                }
                                            }
                                        } else {
                                            // prepareSpeech has already shown a toast for empty
                                            // text or a rejected rate; here the selection is
                                            // undone.
                                            originalFragment?.resetSelection()
                                        }
                                    }
                                }
                            }
                        }
                        originalFragment!!
                    }
                    else -> {
                        ambientFragment = AmbientSoundEffectFragment().apply {
                            // No file work is done here; once prepareSpeech passes, only the
                            // choice is stored, and playAfterDelay mixes it in at playback. Unlike
                            // the original tab, only ambientPlayer is reset.
                            onItemSelected = { ambientSound ->
                                binding.viewPager.requestLayout()
                                mTts.stop()
                                if (ambientSoundEffect != ambientSound) {
                                    ambientPlayer.resetPlayer()
                                    binding.run {
                                        secondImage.isSelected = false
                                        statusText.text = "试听"
                                    }
                                    if (prepareSpeech(binding.ttsInput.text.toString(), false)) {
                                        ambientSoundEffect = ambientSound
                                    } else {
                                        ambientFragment?.adapter?.resetSelection()
                                    }
                                }
                            }
                        }
                        ambientFragment!!
                    }
                }
            }

            // Labels each tab from tabTitles and keeps tabs and pages in sync; attach needs the
            // adapter to be set first, which is why it comes after the adapter.
            TabLayoutMediator(binding.tabLayout, this) { tab, position -> tab.text = tabTitles[position] }.attach()
            binding.tabLayout.addOnTabSelectedListener(TabSelectionListener(this@TtsActivity))
        }

        // Engine initialization is asynchronous, and its result goes to TtsInitListener.
        mTts = TextToSpeech(this, TtsInitListener(this))

        binding.secondImage.setOnClickListener(PlayClickListener(this))
        // Sends the engine's progress events for both file synthesis and live speech to
        // TtsUtteranceListener.
        mTts.setOnUtteranceProgressListener(TtsUtteranceListener(this))
        binding.seekBar.setOnSeekBarChangeListener(TtsProgressListener(this))
        binding.thirdImage.setOnClickListener(ShareAudioClickListener(this))
    }

    override fun onDestroy() {
        // Shuts down the engine, cancels a pending delayed playback, releases both players and
        // stops the executor from taking new tasks. Renders that are already running are not
        // interrupted by shutdown.
        super.onDestroy()
        mTts.stop()
        mTts.shutdown()
        playJob?.cancel()
        originalPlayer.release()
        executor.shutdown()
        ambientPlayer.resetPlayer()
        ambientPlayer.release()
    }

    /**
     * Waits durationSec seconds (3 gives 3000 ms) and then previews according to the tab and the
     * chosen effect. With None, either tab speaks the text live. A chosen original effect plays
     * its cached file, and a chosen ambient effect plays its asset while the text is spoken.
     */
    fun playAfterDelay(durationSec: Long) {
        playJob = lifecycleScope.launch {
            delay(durationSec * 1000)
            when (mode) {
                MODE_ORIGINAL -> {
                    if (originalEffect == VoiceEffect.None) {
                        val text = binding.ttsInput.text.toString()
                        if (prepareSpeech(text, true)) {
                            binding.secondImage.isSelected = true
                            binding.statusText.text = "试听中"
                            // The play_ prefix keeps live-speech ids apart from the file_ ids used
                            // for synthesis.
                            val utteranceId = "play_${binding.ttsInput.textHash()}"
                            withContext(Dispatchers.IO) {
                                mTts.speak(text, TextToSpeech.QUEUE_FLUSH, null, utteranceId)
                            }
                        }
                    } else {
                        val hash = binding.ttsInput.textHash()
                        val cachedSpeech = cache[hash]
                        // No entry for the current hash means the text has no synthesized
                        // recording, for example because it was edited after the effect was
                        // picked, so the selection is reset.
                        if (cachedSpeech == null) {
                            originalFragment?.resetSelection()
                        } else {
                            val filePath = cachedSpeech.paths[originalEffect]
                            // The file is also checked on disk, because the cache holds only
                            // paths.
                            if (filePath != null && File(filePath).exists()) {
                                binding.secondImage.isSelected = true
                                binding.statusText.text = "试听中"
                                // Passes the seek bar as a fraction, so a progress of 40 becomes
                                // 0.4f.
                                originalPlayer.play(filePath, binding.seekBar.progress / 100f)
                            } else {
                                originalFragment?.resetSelection()
                            }
                        }
                    }
                }
                else -> {
                    if (ambientSoundEffect == VoiceEffect.None) {
                        val text = binding.ttsInput.text.toString()
                        if (prepareSpeech(text, true)) {
                            binding.secondImage.isSelected = true
                            binding.statusText.text = "试听中"
                            val utteranceId = "play_${binding.ttsInput.textHash()}"
                            withContext(Dispatchers.IO) {
                                mTts.speak(text, TextToSpeech.QUEUE_FLUSH, null, utteranceId)
                            }
                        }
                    } else {
                        val text = binding.ttsInput.text.toString()
                        if (prepareSpeech(text, true)) {
                            // The !! assumes every ambient effect other than None carries an asset
                            // path; the asset starts before speech begins.
                            val descriptor = assets.openFd(ambientSoundEffect.path!!)
                            ambientPlayer.playAsset(descriptor)
                            binding.secondImage.isSelected = true
                            binding.statusText.text = "试听中"
                            val utteranceId = "play_${binding.ttsInput.textHash()}"
                            withContext(Dispatchers.IO) {
                                mTts.speak(text, TextToSpeech.QUEUE_FLUSH, null, utteranceId)
                            }
                        } else {
                            ambientFragment?.adapter?.resetSelection()
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns true only for non-empty text whose speech rate the engine accepts, and it sets that
     * rate as a side effect. Otherwise it shows a toast, chosen by triggeredBySpeak for empty
     * text, and returns false.
     */
    fun prepareSpeech(text: String, triggeredBySpeak: Boolean): Boolean {
        if (TextUtils.isEmpty(text)) {
            if (triggeredBySpeak) {
                this.showToast("先选择音效哦～")
            } else {
                this.showToast("请输入文字再选择音效哦～")
            }
        } else if (mTts.setSpeechRate(speechRatePercent / 100f) != TextToSpeech.SUCCESS) {
            this.showToast("设置语速失败")
        } else {
            return true
        }
        return false
    }

    fun showLoading() {
        // The flag and the tag lookup together keep a second copy of the dialog from being shown;
        // the same LoadingDialog instance is reused each time.
        if (loadingShown) return
        loadingShown = true
        val fragment = supportFragmentManager.findFragmentByTag("LoadingDialog") as? LoadingDialog
        if (fragment == null) {
            loadingDialog.show(supportFragmentManager, "LoadingDialog")
        }
    }

    fun dismissLoading() {
        // If no dialog is found under the tag, only the flag is cleared.
        val fragment = supportFragmentManager.findFragmentByTag("LoadingDialog") as? LoadingDialog
        fragment?.dismiss()
        loadingShown = false
    }
}
