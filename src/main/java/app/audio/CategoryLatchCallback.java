/*
 * Handles one category request whose result is awaited through a CountDownLatch. On success it
 * parses a JSON array into VoiceCategory objects and stores them in VoiceDataHelper.categoryCache
 * at index. On either success or error it counts the latch down once, so a thread waiting on the
 * latch resumes whatever the outcome, but only success fills the cache slot.
 */
package app.audio;

import android.util.Log;

import com.evriza.daquan.bean.VoiceCategory;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

import org.json.JSONArray;
import org.json.JSONException;

import app.base.common.tools.AccountRefresher;
import app.voice.core.net.callback.DataCallback;

public class CategoryLatchCallback implements DataCallback {
    public final int index;
    public final CountDownLatch latch;

    public CategoryLatchCallback(int i, CountDownLatch countDownLatch) {
        super();
        this.index = i;
        this.latch = countDownLatch;
    }

    @Override // app.voice.core.net.callback.DataCallback
    public void onError(String str, String str2, String str3) {
        Log.d("mTAG", "语音包类别信息请求失败(" + str + "): " + str2);
        // The cache slot is left as it was, so a still-empty slot is requested again by a later
        // loadCategory.
        this.latch.countDown();
    }

    @Override // app.voice.core.net.callback.DataCallback
    public void onSuccess(Object obj) {
        Log.v("mTAG", "获取语音包类别信息: " + obj);
        ArrayList arrayList;
        if (obj instanceof JSONArray) {
            JSONArray jsonArray = (JSONArray) obj;
            int length = jsonArray.length();
            // Entries that fail to parse are dropped. As in loadCategory, only the first is free.
            ArrayList parsed = new ArrayList(length);
            for (int i = 0; i < length; i++) {
                try {
                    VoiceCategory voiceCategory = (VoiceCategory) AccountRefresher.fromJson(jsonArray.getJSONObject(i).toString(), VoiceCategory.class);
                    // Example: if entry 0 fails to parse and entries 1 and 2 parse, entry 1
                    // becomes the free one and entry 2 is VIP.
                    voiceCategory.isVip = !parsed.isEmpty();
                    parsed.add(voiceCategory);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            arrayList = parsed;
        } else {
            // A reply that is not an array caches an empty list, which loadCategory treats as
            // loaded and does not fetch again.
            arrayList = new ArrayList(0);
        }
        VoiceDataHelper.categoryCache[this.index] = arrayList;
        this.latch.countDown();
    }
}
