/*
 * Finds the voice categories whose titles contain the keyword, checking every slot of the shared
 * categoryCache. A missing slot is loaded through the API, and the method waits on a latch handed
 * to CategoryLatchCallback before reading that slot again. The matches are then passed to
 * ShowSearchResultRunnable on the UI thread. latch.await blocks the calling thread, so run is
 * meant for a worker thread.
 */
package app.home.action;

import com.evriza.daquan.bean.VoiceCategory;
import com.evriza.daquan.ui.home.SearchVoiceActivity;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

import app.voice.core.net.ApiCallback;
import app.voice.core.net.ApiClient;
import app.audio.CategoryLatchCallback;
import app.audio.VoiceDataHelper;

import kotlin.text.StringsKt;

public final class SearchKeywordRunnable implements Runnable {
    public final String keyWord;
    public final SearchVoiceActivity activity;

    public SearchKeywordRunnable(String keyWord, SearchVoiceActivity activity) {
        this.keyWord = keyWord;
        this.activity = activity;
    }

    @Override
    public final void run() {
        ArrayList<VoiceCategory> result = new ArrayList<>();
        for (int i = 0; i < VoiceCategory.categoryList.length; i++) {
            ArrayList<VoiceCategory> categories = VoiceDataHelper.categoryCache[i];
            if (categories == null) {
                // Load the missing category and wait for it before filtering
                CountDownLatch latch = new CountDownLatch(1);
                // The API uses 1-based category ids, so cache index 0 requests id "1".
                String categoryId = String.valueOf(i + 1);
                CategoryLatchCallback callback = new CategoryLatchCallback(i, latch);
                ApiClient.getService().getCategoryVoices(categoryId).enqueue(new ApiCallback(callback));
                try {
                    latch.await();
                } catch (InterruptedException e) {}
                categories = VoiceDataHelper.categoryCache[i];
            }
            if (categories != null) {
                for (VoiceCategory category : categories) {
                    // The match is case-sensitive, so the keyword "Dog" does not match a title
                    // containing "dog".
                    if (StringsKt.contains(category.title, this.keyWord, false)) {
                        result.add(category);
                    }
                }
            }
        }
        // The result list is handed over whole, and the UI is updated only on the main thread.
        this.activity.getActivity().runOnUiThread(new ShowSearchResultRunnable(this.activity, result));
    }
}
