/*
 * Robolectric tests drive the home fragment inside a real MainActivity while a stub server on port
 * 8089 answers its category requests. setUp clears the static state an earlier test leaves behind
 * (API client, category cache, user info) and builds the activity. It then blocks through HomeWait
 * until the first tab has items and its first cell is laid out, so every test starts from a drawn
 * grid. Tests click cells, header icons and banner pages, then read the started intent, or the
 * latest dialog and toast, from Robolectric's shadows. tearDown stops the server so the next test
 * can bind the same port.
 */
package com.evriza.daquan.ui.home;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evriza.daquan.MyApplication;
import com.evriza.daquan.R;
import com.evriza.daquan.bean.VoiceCategory;
import com.evriza.daquan.databinding.FragmentHomeBinding;
import com.evriza.daquan.ui.MainActivity;
import com.evriza.daquan.ui.mine.VipActivity;
import com.evriza.daquan.ui.record.RecordActivity;
import com.evriza.daquan.ui.tts.TtsActivity;
import com.evriza.daquan.ui.tutorial.TutorialContent2Activity;
import com.evriza.daquan.ui.tutorial.TutorialEntryActivity;
import com.evriza.daquan.ui.voicepackage.MyLikeActivity;
import com.evriza.daquan.ui.voicepackage.VoicePackageActivity;
import com.kwad.sdk.api.RewardVideoAd;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;

import app.audio.VoiceDataHelper;
import app.voice.core.net.ApiClient;
import stub.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home tab inside the main screen: category tabs from the server, refresh, opening a pack,
 * the VIP unlock gate and the header shortcuts.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    private StubServer server;
    private MainActivity main;
    private HomeFragment home;
    private FragmentHomeBinding binding;

    @Before
    public void setUp() throws InterruptedException {
        // The server starts before the activity is built, because building it sends the category
        // requests that the wait at the end of setUp depends on.
        server = StubServer.start(8089);
        // The API client of an earlier test still holds that test's application.
        ApiClient.instance.reset();
        // Every slot of the static cache is emptied so the tabs load from the server instead of
        // reusing lists from an earlier test; the refresh test also compares against this cache.
        Arrays.fill(VoiceDataHelper.categoryCache, null);
        // With no user set, a VIP pack shows the unlock dialog instead of opening, which the
        // unlock tests rely on.
        MyApplication.setUserInfo(null);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        home = main.homeFragment;
        binding = home.binding;
        // Both parts are needed: the adapter can hold items before the RecyclerView has laid them
        // out, and shownCell returns null until it has.
        HomeWait.until("first tab", () -> home.getPageAdapters().get(0).getItemCount() > 0 && shownCell(0) != null);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The grid cell of the shown tab at this position, once laid out. */
    private VoiceGridAdapter.GridItemViewHolder shownCell(int position) {
        // Returns null while no grid is shown or the position is not laid out yet; the cast
        // assumes the shown grid's holders come from VoiceGridAdapter.
        RecyclerView grid = home.currentGrid();
        return grid == null ? null : (VoiceGridAdapter.GridItemViewHolder) grid.findViewHolderForAdapterPosition(position);
    }

    private Intent nextStarted() {
        // Each call takes the next intent off the shadow's queue and returns null when none is
        // left, so a start is seen once and the null checks mean nothing was started.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void tabsFillFromTheServer() throws InterruptedException {
        assertEquals(VoiceCategory.categoryList.length, binding.tabLayout.getTabCount());
        TextView tabText = binding.tabLayout.getTabAt(1).getCustomView().findViewById(R.id.tab_text);
        assertEquals("女神", tabText.getText().toString());
        ArrayList<VoiceCategory> first = home.getPageAdapters().get(0).categories;
        assertEquals("王者开黑语音包", first.get(0).title);
        // Only the first pack of a tab is free.
        assertFalse(first.get(0).isVip);
        assertTrue(first.get(1).isVip);
        // The iconRight mark follows isVip: it is hidden on the free cell 0 and shown on the VIP
        // cell 1.
        assertEquals(View.GONE, shownCell(0).binding.iconRight.getVisibility());
        assertEquals(View.VISIBLE, shownCell(1).binding.iconRight.getVisibility());
        // Each column's item stands whole in its cell, after the column's inset.
        for (int column = 0; column < 3; column++) {
            // Positions 0 to 2 are taken as the three columns of the first row; each icon must
            // start exactly at its cell's left padding and end within the cell's width.
            View cell = shownCell(column).itemView;
            View icon = shownCell(column).binding.iconLeft;
            assertTrue(cell.getPaddingLeft() >= 0 && icon.getLeft() == cell.getPaddingLeft()
                    && icon.getRight() <= cell.getWidth());
        }

        // The second tab's list is awaited after switching pages because its adapter can still be
        // empty when the page changes.
        binding.viewPager.setCurrentItem(1);
        HomeWait.until("second tab", () -> home.getPageAdapters().get(1).getItemCount() > 0);
        assertEquals("软妹撒娇语音", home.getPageAdapters().get(1).categories.get(0).title);
        // Once both tabs have loaded, no refresh indicator is left spinning.
        assertFalse(binding.refreshLayout.isRefreshing());
    }

    @Test
    public void pullToRefreshReloadsTheShownTab() throws InterruptedException {
        ArrayList<VoiceCategory> before = VoiceDataHelper.categoryCache[0];
        // SwipeRefreshLayout keeps its listener in the private field mListener; reading it by
        // reflection and calling onRefresh runs a refresh without a swipe gesture.
        SwipeRefreshLayout.OnRefreshListener listener = ReflectionHelpers.getField(binding.refreshLayout, "mListener");
        listener.onRefresh();
        // Both conditions are awaited, since the cache slot can be refilled before the indicator
        // is turned off.
        HomeWait.until("reload", () -> VoiceDataHelper.categoryCache[0] != null && !binding.refreshLayout.isRefreshing());
        // assertNotSame proves the reload stored a new list object rather than keeping the earlier
        // one; the stub answer then gives the first tab 3 items.
        assertNotSame(before, VoiceDataHelper.categoryCache[0]);
        assertEquals(3, home.getPageAdapters().get(0).getItemCount());
    }

    @Test
    public void freePackOpensItsVoicePackage() {
        // Cell 0 is the free pack, so the click starts VoicePackageActivity at once with the pack
        // as the Parcelable extra "voice_data" and shows no dialog.
        shownCell(0).binding.iconLeft.performClick();
        Intent started = nextStarted();
        assertEquals(VoicePackageActivity.class.getName(), started.getComponent().getClassName());
        VoiceCategory category = started.getParcelableExtra("voice_data");
        assertEquals("10101", category.getTypeId());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void vipPackStaysLockedWithoutAdOrVip() throws InterruptedException {
        // Cell 1 is a VIP pack and no user is set, so the click shows the unlock dialog and starts
        // nothing.
        shownCell(1).binding.iconLeft.performClick();
        Dialog unlock = ShadowDialog.getLatestDialog();
        assertTrue(unlock.isShowing());
        assertNull(nextStarted());

        // The ad service has no ad: the error is shown and the pack stays locked.
        unlock.findViewById(R.id.first_text_view).performClick();
        // Runs the main looper 50 ms so the ad load's failure callback and its toast happen before
        // the checks.
        HomeWait.frames(50);
        assertEquals("奖励获取失败", ShadowToast.getTextOfLatestToast());
        assertTrue(unlock.isShowing());
        assertNull(nextStarted());

        // The other way in is buying VIP.
        unlock.findViewById(R.id.second_text_view).performClick();
        // The second button closes the dialog before starting VipActivity.
        assertFalse(unlock.isShowing());
        assertEquals(VipActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void watchedRewardVideoUnlocksThePack() {
        // Cell 2 is also a VIP pack; the reward is granted before the first button is pressed, so
        // after the callback the dialog closes and the pack opens like a free one, carried in
        // "voice_data".
        shownCell(2).binding.iconLeft.performClick();
        Dialog unlock = ShadowDialog.getLatestDialog();
        RewardVideoAd.grantNextReward();
        unlock.findViewById(R.id.first_text_view).performClick();
        HomeWait.frames(50);
        assertFalse(unlock.isShowing());
        Intent started = nextStarted();
        assertEquals(VoicePackageActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("王者小哥哥带飞", ((VoiceCategory) started.getParcelableExtra("voice_data")).title);
    }

    @Test
    public void headerAndBannerOpenTheirScreens() {
        // Each click is followed by its own nextStarted call, which consumes that intent, so every
        // assertion sees only the screen its own click started.
        binding.ivSearch.performClick();
        assertEquals(SearchVoiceActivity.class.getName(), nextStarted().getComponent().getClassName());
        binding.ivMessage.performClick();
        assertEquals(MyLikeActivity.class.getName(), nextStarted().getComponent().getClassName());
        binding.ivScan.performClick();
        assertEquals(TtsActivity.class.getName(), nextStarted().getComponent().getClassName());
        binding.ivVoice.performClick();
        assertEquals(RecordActivity.class.getName(), nextStarted().getComponent().getClassName());
        binding.bannerPager.getChildAt(0).performClick();
        assertEquals(TutorialEntryActivity.class.getName(), nextStarted().getComponent().getClassName());
        binding.bannerPager.getChildAt(1).performClick();
        assertEquals(TutorialContent2Activity.class.getName(), nextStarted().getComponent().getClassName());
        // The float window sits behind the VIP screen, opened for a result.
        binding.ivNotice.performClick();
        // getNextStartedActivityForResult reads from the same shadow, but only starts that asked
        // for a result.
        assertEquals(VipActivity.class.getName(),
                shadowOf(main).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }
}
