/*
 * Calls the API service through ApiClient, ApiCallback and the AccountRefresher helpers against a
 * stub server on port 8089 and checks what reaches the callbacks. Each call is given a Result;
 * await then alternates short sleeps with idling the main looper until a callback marks it done,
 * so the answer can arrive and its callback can run. The tests cover the category list, paging of
 * a category, adding and removing a like, a login followed by an account refresh, and the error
 * codes passed to onError.
 */
package app.voice.core.net;

import com.evriza.daquan.MyApplication;
import com.evriza.daquan.bean.LoginInfo;
import com.evriza.daquan.bean.UserInfo;
import com.evriza.daquan.bean.VoiceListData;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.function.Consumer;

import app.audio.AccountPrefs;
import app.base.common.tools.AccountRefresher;
import app.voice.core.net.callback.DataCallback;
import stub.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The app's network layer (ApiClient, ApiCallback, AccountRefresher) against the stub server.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = StubServer.start(8089);
        // ApiClient.instance is shared by all tests, so it is reset before each one.
        ApiClient.instance.reset();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** What a DataCallback received: data, or an error code. */
    static class Result implements DataCallback {
        Object data;
        String errorCode;
        /**
         * Both callback methods set done, and await checks only done, because a success may carry
         * null data, as with the like calls that pass no result class.
         */
        boolean done;

        @Override
        public void onSuccess(Object data) {
            this.data = data;
            done = true;
        }

        @Override
        public void onError(String code, String msg, String extra) {
            errorCode = code;
            done = true;
        }
    }

    /**
     * Up to 100 rounds of a 20 ms sleep plus 20 ms of main looper time, about 2 s of real time,
     * before it fails with "no answer".
     */
    static Result await(Consumer<DataCallback> call) throws InterruptedException {
        Result result = new Result();
        call.accept(result);
        for (int i = 0; i < 100 && !result.done; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        assertTrue("no answer", result.done);
        return result;
    }

    /**
     * Takes alternating keys and values; a later duplicate key replaces the earlier value, an odd
     * count throws on the last key, and a non-String key throws ClassCastException.
     */
    static HashMap<String, Object> map(Object... pairs) {
        HashMap<String, Object> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    /**
     * Asks for one page of 10 items of a resource type; passing VoiceListData.class is what lets
     * the data be cast to it.
     */
    static VoiceListData page(String typeId, int page) throws InterruptedException {
        return (VoiceListData) await(cb -> AccountRefresher.request(ApiClient.getService().getVoiceList(
                AccountRefresher.toRequestBody(map("resourcesType", typeId, "pageSize", 10, "page", page))), cb, VoiceListData.class)).data;
    }

    @Test
    public void aTabHasItsCategories() throws Exception {
        Result result = await(cb -> ApiClient.getService().getVoiceCategories("1").enqueue(new ApiCallback(cb)));
        JSONArray categories = (JSONArray) result.data;
        // The stub answers tab "1" with three categories, delivered as a JSONArray, each with a
        // non-empty typeId.
        assertEquals(3, categories.length());
        assertFalse(categories.getJSONObject(0).getString("typeId").isEmpty());
    }

    @Test
    public void aCategoryPagesByTen() throws Exception {
        // Twelve items in pages of ten: page 1 holds 10 and is not the last, page 2 holds the
        // other 2 and is; total comes back as the String "12".
        VoiceListData first = page("10101", 1);
        assertEquals(10, first.soundlist.size());
        assertFalse(first.isLastPage);
        assertEquals("12", first.total);
        VoiceListData second = page("10101", 2);
        assertEquals(2, second.soundlist.size());
        assertTrue(second.isLastPage);
    }

    @Test
    public void aLikeShowsInTheLikedListUntilRemoved() throws Exception {
        // The account is refreshed first so getAccountUserId has a visitor id to send with the
        // like.
        Result account = await(cb -> AccountRefresher.refreshAccount(MyApplication.getInstance(), cb));
        assertTrue(((UserInfo) account.data).isVisitor());
        String voiceId = page("10101", 1).soundlist.get(0).id;

        // opeartionType 0 adds the like, and the call with 1 further down removes it.
        await(cb -> AccountRefresher.request(ApiClient.getService().likeVoice(AccountRefresher.toRequestBody(
                map("opeartionType", 0, "resId", voiceId, "userId", MyApplication.getAccountUserId()))), cb, null));
        VoiceListData liked = (VoiceListData) await(cb -> AccountRefresher.loadLikeList(1, cb)).data;
        assertEquals(voiceId, liked.soundlist.get(0).id);
        // The category page also marks the liked item with isLike.
        assertTrue(page("10101", 1).soundlist.get(0).isLike);

        await(cb -> AccountRefresher.request(ApiClient.getService().likeVoice(AccountRefresher.toRequestBody(
                map("opeartionType", 1, "resId", voiceId, "userId", MyApplication.getAccountUserId()))), cb, null));
        assertTrue(((VoiceListData) await(cb -> AccountRefresher.loadLikeList(1, cb)).data).soundlist.isEmpty());
    }

    @Test
    public void aWechatLoginGivesAUser() throws Exception {
        LoginInfo login = (LoginInfo) await(cb -> AccountRefresher.request(ApiClient.getService().wechatLogin(
                AccountRefresher.toRequestBody(map("channel", "2", "deviceId", "device-1", "code", "code-1"))), cb, LoginInfo.class)).data;
        assertNotNull(login.getAuthorization());
        // Saving the returned token makes the next refresh load the logged-in user instead of a
        // visitor.
        AccountPrefs.saveToken(MyApplication.getInstance(), login.getAuthorization());

        Result info = await(cb -> AccountRefresher.refreshAccount(MyApplication.getInstance(), cb));
        UserInfo user = (UserInfo) info.data;
        assertFalse(user.isVisitor());
        assertFalse(user.isVip());
        assertEquals(login.getUserId(), user.getUserId());
        // The refresh also stores the user in MyApplication.
        assertEquals(user, MyApplication.getUserInfo());
    }

    @Test
    public void errorsReachTheErrorMethod() throws Exception {
        // An unknown category yields "404", and a token the server rejects yields "401", both
        // through onError rather than onSuccess.
        assertEquals("404", await(cb -> ApiClient.getService().getVoiceCategories("99").enqueue(new ApiCallback(cb))).errorCode);
        AccountPrefs.saveToken(MyApplication.getInstance(), "bad-token");
        assertEquals("401", await(cb -> AccountRefresher.loadLikeList(1, cb)).errorCode);
    }
}
