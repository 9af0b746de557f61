/*
 * Tests the speech test screen against Robolectric's TextToSpeech shadow. It covers speaking with
 * the pitch and rate bars, input checks, synthesis to a file followed by a voice effect, a failed
 * synthesis, and copying a background track and converting it to WAV. Each test opens the screen
 * through open(), which waits until the log shows that the voice was set, so the engine is ready
 * before any button is used. Results are read from the log and error text views, from the engine
 * shadow, and from the files written under the app's external effect and music directories.
 */
package com.evriza.daquan.ui.test;

import android.app.Application;
import android.content.Intent;
import android.speech.tts.TextToSpeech;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Arrays;

import static com.evriza.daquan.ui.record.RecordSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TestActivityTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    /** Started directly, as nothing in the app starts it, with the host's speech engine (stubs/tts). */
    private TestActivity open() throws Exception {
        // The log is polled because the engine finishes initialising only after setup returns.
        TestActivity activity = Robolectric.buildActivity(TestActivity.class, new Intent(app, TestActivity.class)).setup().get();
        waitFor(() -> log(activity).startsWith("设置语音: "));
        return activity;
    }

    /**
     * The shadow keeps the last text spoken and the last text synthesized to a file, both null
     * when nothing reached the engine.
     */
    private static ShadowTextToSpeech engine(TestActivity activity) {
        return shadowOf(activity.mTts);
    }

    private static String log(TestActivity activity) {
        return activity.binding.logText.getText().toString();
    }

    @Test
    public void speaksWithThePitchAndRateOfTheBars() throws Exception {
        TestActivity activity = open();
        // Each bar's progress is echoed into its label, giving 音调（150）： for pitch and 语速（80）： for
        // rate.
        activity.binding.sbPitch.setProgress(150);
        activity.binding.sbSpeechRate.setProgress(80);
        assertEquals("音调（150）：", activity.binding.tvPitch.getText().toString());
        assertEquals("语速（80）：", activity.binding.tvSpeechRate.getText().toString());

        activity.binding.inputText.setText("测试朗读");
        activity.binding.btnSpeak.performClick();
        // The utterance ids logged at the start and end of playback begin with play_.
        waitFor(() -> log(activity).contains("语音播放结束: play_"));
        assertTrue(log(activity).contains("语音播放开始: play_"));
        assertEquals("测试朗读", engine(activity).getLastSpokenText());
    }

    @Test
    public void emptyTextOrAZeroRateIsLoggedAndNotSpoken() throws Exception {
        TestActivity activity = open();
        // With empty input, the speak button only logs 未输入文本 (no text entered).
        activity.binding.btnSpeak.performClick();
        assertTrue(log(activity).endsWith("未输入文本\n"));
        activity.binding.inputText.setText("测试");
        // A rate of 0 is refused when it is applied: the log ends with 设置语速失败: 0, and neither
        // speaking nor synthesis reaches the engine.
        activity.binding.sbSpeechRate.setProgress(0);
        activity.binding.btnSynthesize.performClick();
        assertTrue(log(activity).endsWith("设置语速失败: 0\n"));
        assertEquals(null, engine(activity).getLastSpokenText());
        assertEquals(null, engine(activity).getLastSynthesizeToFileText());
    }

    @Test
    public void synthesizesToAFileThenAppliesTheChosenEffect() throws Exception {
        TestActivity activity = open();
        // The spinner's selection reaches the screen through the looper, so the test waits for
        // effectIndex to follow it.
        activity.binding.spVoiceEffect.setSelection(2);
        waitFor(() -> activity.effectIndex == 2);
        activity.binding.inputText.setText("测试合成");
        activity.binding.btnSynthesize.performClick();
        // Effect index 2 is logged as 大叔. Synthesis logs its start and end with ids beginning
        // file_, and the effect's completion comes after.
        waitFor(() -> log(activity).contains("变声完成(大叔): "));
        assertTrue(log(activity).contains("语音文件生成开始: file_"));
        assertTrue(log(activity).contains("语音文件生成结束: file_"));

        // The effect output keeps the synthesized file's name but sits in the external effect
        // directory, and the log names its full path.
        File voice = activity.audioFiles.values().iterator().next();
        File effect = new File(app.getExternalFilesDir("effect"), voice.getName());
        assertTrue(log(activity).contains(effect.getAbsolutePath()));
        // The lower voice is the same speech played slower: a longer WAV.
        assertTrue(effect.length() > voice.length());
    }

    @Test
    public void aFailedSynthesisIsReported() throws Exception {
        TestActivity activity = open();
        // TextToSpeech.ERROR is -1, the value reported in the error text after an id of file_ and
        // digits. No effect step is logged after the failure.
        engine(activity).simulateSynthesizeToFileResult(TextToSpeech.ERROR);
        activity.binding.inputText.setText("测试合成");
        activity.binding.btnSynthesize.performClick();
        waitFor(() -> activity.binding.errorText.getText().toString().matches("(?s).*语音文件生成失败\\(file_\\d+\\): -1\n"));
        assertTrue(!log(activity).contains("变声"));
    }

    @Test
    public void copiesTheChosenTrackAndConvertsItToWav() throws Exception {
        TestActivity activity = open();
        // Track index 3 is logged as 恐怖 and comes from the asset sound/background_3.mp3.
        activity.binding.spBackgroundMusic.setSelection(3);
        waitFor(() -> activity.musicIndex == 3);
        activity.binding.btnBackgroundMusic.performClick();
        waitFor(() -> log(activity).contains("转换完成(耗时: "));
        assertEquals("", activity.binding.errorText.getText().toString());

        // The directory holds exactly two files. After sorting, the copy named 恐怖 plus digits plus
        // .mp3 comes first and must match the asset byte for byte, and the converted WAV comes
        // second.
        File[] files = app.getExternalFilesDir("music").listFiles();
        Arrays.sort(files);
        assertEquals(2, files.length);
        byte[] asset;
        try (InputStream in = app.getAssets().open("sound/background_3.mp3")) {
            asset = kotlin.io.ByteStreamsKt.readBytes(in);
        }
        assertTrue(files[0].getName().matches("恐怖_\\d+\\.mp3"));
        assertArrayEquals(asset, Files.readAllBytes(files[0].toPath()));
        byte[] wav = Files.readAllBytes(files[1].toPath());
        assertEquals("RIFF", new String(wav, 0, 4, "US-ASCII"));
        assertEquals("WAVE", new String(wav, 8, 4, "US-ASCII"));
        // More than 1000 bytes past the 44-byte header shows that audio was decoded, not just a
        // header written.
        assertTrue(wav.length > 44 + 1000);
        // The log names the asset path and then the absolute path of the WAV conversion output.
        assertTrue(log(activity).contains("恐怖(sound/background_3.mp3): 保存资源文件\n******** 转换为WAV: " + files[1].getAbsolutePath()));
    }

    @Test
    public void theOriginalTrackHasNoAssetToConvert() throws Exception {
        TestActivity activity = open();
        // At the default index the track is 原声, which has no asset. Only the empty-path message is
        // logged, and the music directory stays empty.
        activity.binding.btnBackgroundMusic.performClick();
        waitFor(() -> log(activity).endsWith("原声: 资源路径为空\n"));
        File music = app.getExternalFilesDir("music");
        assertEquals(0, music.listFiles().length);
    }
}
