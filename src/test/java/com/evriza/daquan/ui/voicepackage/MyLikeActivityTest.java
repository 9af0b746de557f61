package com.evriza.daquan.ui.voicepackage;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evriza.daquan.bean.VoiceListData;
import com.evriza.daquan.ui.home.HomeWait;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashMap;

import app.base.common.tools.AccountRefresher;
import app.voice.core.net.ApiClient;
import stub.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The liked voices: the user's list from the server, paged, and reloaded by pull-to-refresh.
 */
@RunWith(RobolectricTestRunner.class)
public class MyLikeActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws InterruptedException {
        server = StubServer.start(8089);
        // The API client of an earlier test still holds that test's application.
        ApiClient.instance.reset();
        boolean[] loggedIn = {false};
        AccountRefresher.refreshAccount(RuntimeEnvironment.getApplication(), data -> loggedIn[0] = true);
        HomeWait.until("visitor login", () -> loggedIn[0]);
        // Eleven liked voices: one more than a page.
        for (int i = 1; i <= 11; i++) {
            setLiked(String.format("9101%02d", i), true);
        }
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Likes or unlikes a voice the way the list rows do. */
    private void setLiked(String id, boolean like) throws InterruptedException {
        HashMap<String, Object> body = new HashMap<>();
        body.put("opeartionType", like ? 0 : 1);
        body.put("resId", id);
        boolean[] done = {false};
        AccountRefresher.request(ApiClient.getService().likeVoice(AccountRefresher.toRequestBody(body)), data -> done[0] = true, null);
        HomeWait.until("like " + id, () -> done[0]);
    }

    @Test
    public void likedVoicesLoadPageByPageAndRefresh() throws InterruptedException {
        MyLikeActivity activity = Robolectric.buildActivity(MyLikeActivity.class).setup().get();
        HomeWait.until("first page", () -> activity.adapter.getItemCount() == 10
                && !activity.binding.swipeRefreshLayout.isRefreshing());
        assertTrue(activity.adapter.voiceList.get(0).isLike);
        // The end of the list reached twice before the next page comes loads that page once.
        activity.loadFavorites(false, false);
        activity.loadFavorites(false, false);
        HomeWait.until("second page", () -> activity.adapter.getItemCount() == 11 && !activity.getLoading());
        Thread.sleep(300);
        HomeWait.frames(50);
        assertEquals(11, activity.adapter.getItemCount());
        assertEquals(3, activity.page);
        assertTrue(activity.isLastPage);

        // Pull-to-refresh starts again from page 1 with what the server holds now.
        setLiked("910101", false);
        SwipeRefreshLayout.OnRefreshListener refresh = ReflectionHelpers.getField(activity.binding.swipeRefreshLayout, "mListener");
        refresh.onRefresh();
        HomeWait.until("refresh", () -> !activity.binding.swipeRefreshLayout.isRefreshing());
        assertEquals(10, activity.adapter.getItemCount());
        assertEquals(2, activity.page);
        for (VoiceListData.Voice voice : activity.adapter.voiceList) {
            assertFalse("910101".equals(voice.id));
        }
    }
}
