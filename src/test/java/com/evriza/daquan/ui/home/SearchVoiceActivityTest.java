/*
 * Robolectric tests drive SearchVoiceActivity against the stub server on port 8089, after clearing
 * the same static state as the home tests so searches begin with an empty category cache and no
 * user. typeAndPressEnter and a hot tag click are the two ways a search starts. results then polls
 * until the adapter's list is set, which marks the search as done even when nothing was found.
 * Tests check the match rule (every title contains the word), the toasts for no match and for an
 * empty keyword, and that a found VIP pack still needs unlocking.
 */
package com.evriza.daquan.ui.home;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evriza.daquan.MyApplication;
import com.evriza.daquan.bean.VoiceCategory;
import com.evriza.daquan.databinding.ActivitySearchVoiceBinding;
import com.evriza.daquan.ui.voicepackage.VoicePackageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import app.audio.VoiceDataHelper;
import app.voice.core.net.ApiClient;
import stub.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Search: a typed keyword or a hot tag searches every category, loading those not cached yet.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchVoiceActivityTest {
    private StubServer server;
    private SearchVoiceActivity activity;
    private ActivitySearchVoiceBinding binding;

    @Before
    public void setUp() {
        server = StubServer.start(8089);
        // The API client of an earlier test still holds that test's application.
        ApiClient.instance.reset();
        // The cache starts empty so the search must load each category; the first test checks
        // afterwards that every slot was filled.
        Arrays.fill(VoiceDataHelper.categoryCache, null);
        MyApplication.setUserInfo(null);
        activity = Robolectric.buildActivity(SearchVoiceActivity.class).setup().get();
        binding = activity.binding;
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void typeAndPressEnter(String keyword) {
        binding.editText.setText(keyword);
        // Only a key-up Enter is dispatched, and that alone starts the search.
        binding.editText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
    }

    /** Waits until the search has shown its result list. */
    private ArrayList<VoiceCategory> results() throws InterruptedException {
        // The list stays null until a search has finished; an empty list, as in the no-match case,
        // still ends the wait.
        HomeWait.until("search result", () -> activity.getVoiceAdapter().categories != null);
        return activity.getVoiceAdapter().categories;
    }

    @Test
    public void typedKeywordShowsTheMatchingPacks() throws InterruptedException {
        typeAndPressEnter("小哥哥");
        ArrayList<VoiceCategory> found = results();
        assertEquals(3, found.size());
        for (VoiceCategory category : found) {
            assertTrue(category.title.contains("小哥哥"));
        }
        // Results replace the hot tags: the second list becomes visible and the tag list is
        // hidden.
        assertEquals(View.VISIBLE, binding.secondRecyclerView.getVisibility());
        assertEquals(View.GONE, binding.recyclerView.getVisibility());
        // Every category was loaded on the way.
        for (ArrayList<VoiceCategory> slot : VoiceDataHelper.categoryCache) {
            assertTrue(slot != null && !slot.isEmpty());
        }
    }

    @Test
    public void hotTagSearchesItsWord() throws InterruptedException {
        // Runs 50 ms of frames so the tag list has laid out its first holder before it is read.
        HomeWait.frames(50);
        RecyclerView tags = binding.recyclerView;
        TextView tag = (TextView) tags.findViewHolderForAdapterPosition(0).itemView;
        // The tag's first character is not part of the word: the search box receives the rest of
        // the text, and every result title must contain it.
        String word = tag.getText().toString().substring(1);
        tag.performClick();
        assertEquals(word, binding.editText.getText().toString());
        ArrayList<VoiceCategory> found = results();
        assertTrue(found.size() > 0);
        for (VoiceCategory category : found) {
            assertTrue(category.title.contains(word));
        }
    }

    @Test
    public void noMatchSaysSo() throws InterruptedException {
        typeAndPressEnter("没有这个语音包");
        assertEquals(0, results().size());
        assertEquals("搜索无结果", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyKeywordAsksForOne() {
        binding.secondImageView.performClick();
        assertEquals("请输入搜索关键字", ShadowToast.getTextOfLatestToast());
        // With nothing typed no search runs, so the adapter's list stays null.
        assertNull(activity.getVoiceAdapter().categories);
    }

    @Test
    public void foundVipPackStillNeedsUnlocking() throws InterruptedException {
        typeAndPressEnter("带飞");
        ArrayList<VoiceCategory> found = results();
        assertEquals("王者小哥哥带飞", found.get(0).title);
        assertTrue(found.get(0).isVip);
        // The result cell is awaited separately, since the list lays out only after its data is
        // set.
        HomeWait.until("result cell", () -> binding.secondRecyclerView.findViewHolderForAdapterPosition(0) != null);
        VoiceGridAdapter.GridItemViewHolder cell =
                (VoiceGridAdapter.GridItemViewHolder) binding.secondRecyclerView.findViewHolderForAdapterPosition(0);
        cell.binding.iconLeft.performClick();
        Dialog unlock = ShadowDialog.getLatestDialog();
        assertTrue(unlock.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
