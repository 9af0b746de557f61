/*
 * Sets up a screen for trying out text-to-speech. It has seek bars for pitch and speech rate,
 * spinners for voice effects and background music, and speak, synthesize and music buttons. Each
 * control gets a listener object built with this activity. Through the @JvmField fields, those
 * listeners can read and change pitch, speechRate, the selected indices, audioFiles and the shared
 * executor, and they can use mTts. checkInput validates text and pushes pitch and rate to the
 * engine, writing any failure to logText. onDestroy releases the engine and the executor.
 */
package com.evriza.daquan.ui.test

import android.os.Build
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.text.TextUtils
import android.widget.ArrayAdapter

import androidx.appcompat.app.AppCompatActivity

import com.evriza.daquan.databinding.ActivityTestBinding

import app.audio.ActivityHelper
import app.audio.VoiceDataHelper

import app.test.BackgroundMusicClickListener
import app.voice.core.ui.test.BackgroundSpinnerListener
import app.test.FileSynthClickListener
import app.voice.core.ui.test.PitchSeekBarListener
import app.test.SpeakClickListener
import app.voice.core.ui.test.SpeechProgressListener
import app.voice.core.ui.test.SpeechRateSeekBarListener
import app.test.TtsInitListener
import app.voice.core.ui.test.VoiceSpinnerListener

import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import org.fmod.FMOD

class TestActivity : AppCompatActivity() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    lateinit var binding: ActivityTestBinding
    lateinit var mTts: TextToSpeech

    /**
     * Stored as a percentage: checkInput divides by 100, so 100 gives the engine factor 1.0 and
     * 150 gives 1.5.
     */
    @JvmField
    var pitch: Int = 100

    @JvmField
    var speechRate: Int = 100

    @JvmField
    var effectIndex: Int = DEFAULT_INDEX

    @JvmField
    var musicIndex: Int = DEFAULT_INDEX

    @JvmField
    val audioFiles = HashMap<String, File>()

    /**
     * Cached pool: it creates threads on demand and reuses idle ones; onDestroy shuts it down.
     */
    @JvmField
    val executor: ExecutorService = Executors.newCachedThreadPool()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityHelper.setup(this)

        binding = ActivityTestBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // SeekBar.min exists only from API 26, so older versions skip this block entirely and keep
        // the layout's own bar ranges and label text.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding.sbPitch.min = 0
            binding.sbPitch.max = 300
            binding.sbPitch.progress = pitch
            binding.tvPitch.text = """音调（$pitch）："""

            binding.sbSpeechRate.min = 0
            binding.sbSpeechRate.max = 300
            binding.sbSpeechRate.progress = speechRate
            binding.tvSpeechRate.text = """语速（$speechRate）："""
        }

        // Names are copied in list order, so a spinner position equals the index of that effect in
        // the helper's list.
        run {
            val array = Array(VoiceDataHelper.getVoiceEffects().size) { j ->
                VoiceDataHelper.voiceEffects[j].name
            }
            binding.spVoiceEffect.adapter = ArrayAdapter<Any>(this, android.R.layout.simple_spinner_dropdown_item, array)
        }

        run {
            val array = Array(VoiceDataHelper.getBackgroundMusics().size) { j ->
                VoiceDataHelper.backgroundMusics[j].name
            }
            binding.spBackgroundMusic.adapter = ArrayAdapter<Any>(this, android.R.layout.simple_spinner_dropdown_item, array)
        }

        // TextToSpeech starts its engine asynchronously and reports the result to TtsInitListener;
        // mTts is assigned here, before any listener below can reach it.
        mTts = TextToSpeech(this, TtsInitListener(this@TestActivity))

        binding.sbPitch.setOnSeekBarChangeListener(PitchSeekBarListener(this@TestActivity))
        binding.sbSpeechRate.setOnSeekBarChangeListener(SpeechRateSeekBarListener(this@TestActivity))
        binding.spVoiceEffect.onItemSelectedListener = VoiceSpinnerListener(this@TestActivity)
        binding.spBackgroundMusic.onItemSelectedListener = BackgroundSpinnerListener(this@TestActivity)
        binding.btnSpeak.setOnClickListener(SpeakClickListener(this@TestActivity))
        binding.btnSynthesize.setOnClickListener(FileSynthClickListener(this@TestActivity))
        binding.btnBackgroundMusic.setOnClickListener(BackgroundMusicClickListener(this@TestActivity))

        mTts.setOnUtteranceProgressListener(SpeechProgressListener(this@TestActivity))

        // FMOD is given the application context, not the activity.
        FMOD.init(this.applicationContext)
    }

    override fun onDestroy() {
        super.onDestroy()
        // stop() halts any current utterance before shutdown() releases the engine;
        // executor.shutdown() lets queued tasks finish but accepts no new ones.
        mTts.stop()
        mTts.shutdown()
        executor.shutdown()
    }

    /** Applies pitch and speech rate to the engine; logs and returns false on empty text or failure. */
    fun checkInput(text: String?): Boolean {
        // Empty text is rejected before any engine setting changes; TextUtils.isEmpty is also true
        // for null.
        if (TextUtils.isEmpty(text)) {
            binding.logText.append("未输入文本\n")
            return false
        }
        // Pitch 150 becomes 1.5f; if setting pitch fails, the method returns here, so speech rate
        // is not applied either.
        if (mTts.setPitch(pitch / 100f) != TextToSpeech.SUCCESS) {
            binding.logText.append("设置音调失败: ${pitch}\n")
            return false
        }
        if (mTts.setSpeechRate(speechRate / 100f) != TextToSpeech.SUCCESS) {
            binding.logText.append("设置语速失败: ${speechRate}\n")
            return false
        }
        return true
    }
}
