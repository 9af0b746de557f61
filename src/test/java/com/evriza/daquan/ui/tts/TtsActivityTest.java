package com.evriza.daquan.ui.tts;

import android.app.Application;
import android.content.Intent;
import android.media.AudioManager;

import androidx.recyclerview.widget.RecyclerView;

import com.evriza.daquan.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import app.dalvenia.listeners.VoiceEffect;
import app.ui.clicklisteners.VoiceDetailLauncher;
import app.ui.record.CachedSpeech;

import static com.evriza.daquan.ui.record.RecordSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class TtsActivityTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    /** Opened as OpenTtsListener opens it, with the host's speech engine (stubs/tts). */
    private TtsActivity open() throws Exception {
        TtsActivity activity = Robolectric.buildActivity(TtsActivity.class, new Intent(app, TtsActivity.class)).setup().get();
        waitFor(() -> activity.getOriginalFragment() != null && activity.getOriginalFragment().isResumed());
        return activity;
    }

    private static ShadowTextToSpeech engine(TtsActivity activity) {
        return shadowOf(activity.mTts);
    }

    private static void clickEffect(androidx.fragment.app.Fragment fragment, int position) throws Exception {
        RecyclerView list = fragment.requireView().findViewById(R.id.recycler_view);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static CachedSpeech onlyCacheEntry(TtsActivity activity) {
        assertEquals(1, activity.getCache().size());
        return activity.getCache().values().iterator().next();
    }

    @Test
    public void speaksTheTypedTextAtTheChosenRate() throws Exception {
        TtsActivity activity = open();
        activity.binding.ttsInput.setText("你好世界");
        assertEquals("4/300", activity.binding.firstText.getText().toString());
        activity.binding.seekBar.setProgress(150);
        assertEquals("150", activity.binding.titleText.getText().toString());

        activity.binding.secondImage.performClick();
        waitFor(() -> "你好世界".equals(engine(activity).getLastSpokenText()));
        // Once the engine is done the play control is idle again.
        waitFor(() -> "试听".contentEquals(activity.binding.statusText.getText()) && !activity.binding.secondImage.isSelected());
    }

    @Test
    public void emptyTextAndAZeroRateAreRefused() throws Exception {
        TtsActivity activity = open();
        activity.binding.secondImage.performClick();
        waitFor(() -> "先选择音效哦～".equals(ShadowToast.getTextOfLatestToast()));
        clickEffect(activity.getOriginalFragment(), 1);
        assertEquals("请输入文字再选择音效哦～", ShadowToast.getTextOfLatestToast());
        assertEquals(VoiceEffect.None, activity.getOriginalEffect());
        activity.binding.thirdImage.performClick();
        assertEquals("请先输入文字，生成音频文件再分享哦~", ShadowToast.getTextOfLatestToast());

        activity.binding.ttsInput.setText("你好");
        activity.binding.seekBar.setProgress(0);
        activity.binding.secondImage.performClick();
        waitFor(() -> "设置语速失败".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(engine(activity).getLastSpokenText());
        assertNull(engine(activity).getLastSynthesizeToFileText());
    }

    @Test
    public void anEffectIsRenderedFromTheSynthesizedSpeechAndPlayed() throws Exception {
        TtsActivity activity = open();
        activity.binding.ttsInput.setText("我是萝莉");
        clickEffect(activity.getOriginalFragment(), 1);
        waitFor(() -> activity.getOriginalEffect() == VoiceEffect.LuoLi);

        CachedSpeech speech = onlyCacheEntry(activity);
        File plain = new File(speech.getPath(VoiceEffect.None));
        File luoLi = new File(speech.getPath(VoiceEffect.LuoLi));
        assertEquals(new File(app.getExternalFilesDir(null), "audio/wav"), plain.getParentFile());
        assertEquals(plain.getName().replace(".wav", "-LuoLi.wav"), luoLi.getName());
        // The higher voice is the same tone played faster: a shorter WAV.
        assertEquals("RIFF", new String(Files.readAllBytes(luoLi.toPath()), 0, 4, "US-ASCII"));
        assertTrue(luoLi.length() > 44 && luoLi.length() < plain.length());
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("LoadingDialog") == null);

        activity.binding.secondImage.performClick();
        waitFor(() -> activity.getOriginalPlayer().player != null && activity.getOriginalPlayer().player.isPlaying());
        assertEquals("试听中", activity.binding.statusText.getText().toString());
        assertNull(engine(activity).getLastSpokenText());

        // Another effect picked meanwhile stops the one playing.
        clickEffect(activity.getOriginalFragment(), 2);
        assertFalse(activity.getOriginalPlayer().player.isPlaying());
        assertEquals("试听", activity.binding.statusText.getText().toString());
    }

    @Test
    public void theSameTextReusesItsSpeechAndRenderedEffects() throws Exception {
        TtsActivity activity = open();
        activity.binding.ttsInput.setText("同一段话");
        clickEffect(activity.getOriginalFragment(), 1);
        waitFor(() -> activity.getOriginalEffect() == VoiceEffect.LuoLi);
        File plain = new File(onlyCacheEntry(activity).getPath(VoiceEffect.None));
        File luoLi = new File(onlyCacheEntry(activity).getPath(VoiceEffect.LuoLi));
        assertTrue(plain.setLastModified(1000L) && luoLi.setLastModified(1000L));
        clickEffect(activity.getOriginalFragment(), 2);
        waitFor(() -> activity.getOriginalEffect() == VoiceEffect.DaShu);

        // Back to the first effect: the files made before are used as they are.
        clickEffect(activity.getOriginalFragment(), 1);
        assertEquals(VoiceEffect.LuoLi, activity.getOriginalEffect());
        assertEquals(1000L, plain.lastModified());
        assertEquals(1000L, luoLi.lastModified());

        // Other text is synthesized anew: a longer text gives a longer WAV, and its effect is made.
        activity.binding.ttsInput.setText("另一段更长的话");
        clickEffect(activity.getOriginalFragment(), 3);
        waitFor(() -> activity.getOriginalEffect() == VoiceEffect.JingSong);
        assertEquals(2, activity.getCache().size());
        CachedSpeech other = activity.getCache().values().stream()
                .filter(speech -> speech.getPath(VoiceEffect.JingSong) != null).findFirst().get();
        assertTrue(new File(other.getPath(VoiceEffect.None)).length() > plain.length());
    }

    @Test
    public void theAmbientTabPlaysItsTrackUnderTheSpeech() throws Exception {
        TtsActivity activity = open();
        activity.binding.ttsInput.setText("下雨了");
        activity.binding.tabLayout.getTabAt(1).select();
        waitFor(() -> activity.getAmbientFragment() != null && activity.getAmbientFragment().isResumed());
        assertEquals(1, activity.getMode());
        clickEffect(activity.getAmbientFragment(), 1);
        assertEquals(VoiceEffect.XiJu, activity.getAmbientSoundEffect());

        activity.binding.secondImage.performClick();
        waitFor(() -> "下雨了".equals(engine(activity).getLastSpokenText()));
        assertNotNull(activity.getAmbientPlayer().player);
        // When the speech ends the track stops with it.
        waitFor(() -> "试听".contentEquals(activity.binding.statusText.getText()) && !activity.getAmbientPlayer().player.isPlaying());
    }

    @Test
    public void sharePlaysWhenTheChatAppTakesFocusAndStopsWhenItReturns() throws Exception {
        TtsActivity activity = open();
        VoiceDetailLauncher.INSTANCE.setDelaySeconds(0L);
        activity.binding.ttsInput.setText("发给朋友");
        activity.binding.thirdImage.performClick();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("ShareDialog") != null);

        AudioManager.OnAudioFocusChangeListener focus =
                shadowOf((AudioManager) app.getSystemService(android.content.Context.AUDIO_SERVICE)).getLastAudioFocusRequest().listener;
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        waitFor(() -> "发给朋友".equals(engine(activity).getLastSpokenText()));
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        assertTrue(engine(activity).isStopped());

        // The engine still speaks afterwards.
        engine(activity).clearLastSpokenText();
        activity.binding.secondImage.performClick();
        waitFor(() -> "发给朋友".equals(engine(activity).getLastSpokenText()));
        assertFalse(engine(activity).isShutdown());
    }

    @Test
    public void theHelpDialogClosesAndBackLeaves() throws Exception {
        TtsActivity activity = open();
        activity.binding.secondText.performClick();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("TtsTutorialDialog") != null);
        TtsTutorialDialog dialog = (TtsTutorialDialog) activity.getSupportFragmentManager().findFragmentByTag("TtsTutorialDialog");
        waitFor(dialog::isResumed);
        dialog.requireView().findViewById(R.id.tutorial_close).performClick();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("TtsTutorialDialog") == null);

        activity.binding.firstImage.performClick();
        assertTrue(activity.isFinishing());
    }
}
