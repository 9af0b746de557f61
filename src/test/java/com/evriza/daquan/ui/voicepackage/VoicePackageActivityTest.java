package com.evriza.daquan.ui.voicepackage;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.media.AudioManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evriza.daquan.R;
import com.evriza.daquan.bean.VoiceCategory;
import com.evriza.daquan.databinding.LayoutVoiceContentBinding;
import com.evriza.daquan.ui.dialog.DelayDialog;
import com.evriza.daquan.ui.home.HomeWait;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.concurrent.CountDownLatch;

import app.audio.AccountPrefs;
import app.base.common.tools.AccountRefresher;
import app.ui.clicklisteners.VoiceDetailLauncher;
import app.voice.core.net.ApiClient;
import stub.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A voice pack as opened from the home grid: header, paged voices, play, like and sending a voice
 * to a chat app.
 */
@RunWith(RobolectricTestRunner.class)
public class VoicePackageActivityTest {
    private StubServer server;
    private VoicePackageActivity activity;

    @Before
    public void setUp() throws InterruptedException {
        server = StubServer.start(8089);
        // The API client of an earlier test still holds that test's application.
        ApiClient.instance.reset();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        VoiceDetailLauncher.INSTANCE.setDelaySeconds(0L);
        // The main screen logs the visitor in on start; likes need that account.
        boolean[] loggedIn = {false};
        AccountRefresher.refreshAccount(RuntimeEnvironment.getApplication(), data -> loggedIn[0] = true);
        HomeWait.until("visitor login", () -> loggedIn[0]);
        VoiceCategory pack = new VoiceCategory("101", "", "王者开黑语音包", "五排开黑必备",
                "http://127.0.0.1:8089/media/cover_red.png", "10101");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VoicePackageActivity.class).putExtra("voice_data", pack);
        activity = Robolectric.buildActivity(VoicePackageActivity.class, intent).setup().get();
        HomeWait.until("first page", () -> activity.adapter.getItemCount() > 0 && row(0) != null);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private LayoutVoiceContentBinding row(int position) {
        RecyclerView.ViewHolder holder = activity.binding.voiceList.findViewHolderForAdapterPosition(position);
        return holder == null ? null : ((VoiceListAdapter.VoiceViewHolder) holder).getBinding();
    }

    @Test
    public void headerAndPagesLoad() throws InterruptedException {
        assertEquals("王者开黑语音包", activity.binding.secondText.getText().toString());
        assertEquals("共12条内容", activity.binding.firstText.getText().toString());
        assertEquals(10, activity.adapter.getItemCount());
        assertEquals("全体集合，准备开团！", row(0).textView.getText().toString());
        // Scrolling to the end loads the next page.
        activity.binding.voiceList.smoothScrollBy(0, 100000);
        HomeWait.until("second page", () -> activity.adapter.getItemCount() == 12);
        assertTrue(activity.isLastPage);
    }

    @Test
    public void playTogglesTheRow() {
        row(0).secondImageView.performClick();
        HomeWait.frames(20);
        assertEquals(0, activity.adapter.selectedPosition);
        assertTrue(row(0).secondImageView.isSelected());
        assertNotNull(activity.audioPlayer.player);
        row(0).secondImageView.performClick();
        HomeWait.frames(20);
        assertEquals(-1, activity.adapter.selectedPosition);
        assertFalse(row(0).secondImageView.isSelected());
    }

    @Test
    public void aRowTappedBeforeTheLastOneStartsIsTheOneHeard() throws InterruptedException {
        // The player's worker is still busy when both taps come.
        CountDownLatch busy = new CountDownLatch(1);
        activity.audioPlayer.getExecutor().execute(() -> {
            try {
                busy.await();
            } catch (InterruptedException ignored) {
            }
        });
        row(0).secondImageView.performClick();
        // As on a device, a call the player's state does not allow throws.
        shadowOf(activity.audioPlayer.player).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT);
        row(1).secondImageView.performClick();
        busy.countDown();
        DataSource second = DataSource.toDataSource(activity.adapter.voiceList.get(1).audioUrl);
        HomeWait.until("second voice", () -> activity.audioPlayer.player.isPlaying()
                && second.equals(shadowOf(activity.audioPlayer.player).getDataSource()));
    }

    @Test
    public void withoutItsPackTheScreenCloses() {
        ActivityController<VoicePackageActivity> controller = Robolectric.buildActivity(VoicePackageActivity.class).setup();
        assertTrue(controller.get().isFinishing());
        assertEquals("操作异常", ShadowToast.getTextOfLatestToast());
        controller.destroy();
    }

    @Test
    public void likeAndUnlikeShowTheirTips() throws InterruptedException {
        row(1).firstImageView.performClick();
        HomeWait.until("liked", () -> activity.adapter.voiceList.get(1).isLike);
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip.isShowing());
        assertEquals("语音收藏成功，可前往我的收藏查看",
                ((TextView) tip.findViewById(R.id.tip_text)).getText().toString());
        assertTrue(row(1).firstImageView.isSelected());
        tip.findViewById(R.id.tip_image).performClick();
        assertFalse(tip.isShowing());

        row(1).firstImageView.performClick();
        HomeWait.until("unliked", () -> !activity.adapter.voiceList.get(1).isLike);
        assertEquals("已取消收藏语音，再次点击可重新收藏",
                ((TextView) tip.findViewById(R.id.tip_text)).getText().toString());
    }

    @Test
    public void failedLikeLeavesTheVoiceAsItWas() throws InterruptedException {
        // Without an account the server refuses the like.
        AccountPrefs.saveToken(activity, null);
        row(1).firstImageView.performClick();
        HomeWait.until("answer", () -> "操作失败，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.adapter.voiceList.get(1).isLike);
        assertNull(ShadowDialog.getLatestDialog());

        // With the server unreachable the app shows the same message and keeps running.
        server.stop();
        ShadowToast.reset();
        row(1).firstImageView.performClick();
        HomeWait.until("no answer", () -> "操作失败，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.adapter.voiceList.get(1).isLike);
    }

    /** Opens the share sheet of row 0, picks QQ and the delay row; returns the delay dialog. */
    private DelayDialog shareToQqAfter(int seconds) {
        row(0).thirdImageView.performClick();
        HomeWait.frames(20);
        DialogFragment share = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ShareDialog");
        share.getDialog().findViewById(R.id.share_qq).performClick();
        HomeWait.frames(20);
        DelayDialog delay = (DelayDialog) activity.getSupportFragmentManager().findFragmentByTag("DelayDialog");
        HomeWait.frames(20);
        delay.binding.recyclerView.findViewHolderForAdapterPosition(seconds).itemView.performClick();
        return delay;
    }

    @Test
    public void withoutQqTheUserIsAskedToInstallIt() {
        shareToQqAfter(2);
        assertEquals(2L, VoiceDetailLauncher.INSTANCE.getDelaySeconds());
        assertEquals("请先安装客户端", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void sentVoicePlaysWhenQqTakesTheAudio() throws InterruptedException {
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = "com.tencent.mobileqq";
        launcher.activityInfo.name = "com.tencent.mobileqq.activity.SplashActivity";
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.tencent.mobileqq");
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(main, launcher);

        shareToQqAfter(1);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.tencent.mobileqq", started.getComponent().getPackageName());
        assertNull(activity.sharePlayer.player);

        // QQ starts recording: this app loses the audio for a while and plays the voice 1 s later.
        AudioManager audio = (AudioManager) activity.getSystemService(AudioManager.class);
        AudioManager.OnAudioFocusChangeListener focus = shadowOf(audio).getLastAudioFocusRequest().listener;
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        HomeWait.until("delayed playback", () -> activity.sharePlayer.player != null);
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
    }
}
