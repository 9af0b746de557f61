/*
 * Applies one loaded page of voice data to the favorites screen by recording whether more pages
 * exist, advancing the page counter, and then either replacing the adapter's list (refresh) or
 * appending to it. The data arrives as an Object and is cast to VoiceListData, so any other type
 * throws ClassCastException.
 */
package app.ui.voicepackage.adapter;

import com.evriza.daquan.bean.VoiceListData;
import com.evriza.daquan.ui.voicepackage.MyLikeActivity;
import com.evriza.daquan.ui.voicepackage.VoiceListAdapter;

import java.util.ArrayList;

public final class MyLikePageUpdateTask implements Runnable {
    public final MyLikeActivity activity;
    public final Object data;
    public final boolean refresh;

    public MyLikePageUpdateTask(MyLikeActivity activity, Object data, boolean refresh) {
        this.activity = activity;
        this.data = data;
        this.refresh = refresh;
    }

    @Override
    public final void run() {
        VoiceListData voiceListData = (VoiceListData) this.data;
        this.activity.isLastPage = voiceListData.isLastPage;
        this.activity.page++;
        if (this.refresh) {
            // Replace the whole list with the new page
            VoiceListAdapter adapter = this.activity.adapter;
            ArrayList<VoiceListData.Voice> soundlist = voiceListData.soundlist;
            // The old size is read before clear() so the removal notice covers every old row; for
            // example, 20 old rows give notifyItemRangeRemoved(0, 20).
            int size = adapter.voiceList.size();
            adapter.voiceList.clear();
            adapter.notifyItemRangeRemoved(0, size);
            // A null soundlist leaves the list empty after a refresh.
            if (soundlist != null) {
                adapter.voiceList.addAll(soundlist);
                adapter.notifyItemRangeInserted(0, adapter.voiceList.size());
            }
        } else {
            this.activity.adapter.addVoices(voiceListData.soundlist);
        }
    }
}
