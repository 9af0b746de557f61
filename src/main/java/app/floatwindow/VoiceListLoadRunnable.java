/*
 * Applies a loaded page of voices to VoiceCollectPopup by updating its paging state and appending
 * the page's sounds to the list adapter.
 */
package app.floatwindow;

import com.evriza.daquan.bean.VoiceListData;
import com.evriza.daquan.ui.floatWindow.FloatVoiceListAdapter;

import java.util.ArrayList;

public final class VoiceListLoadRunnable implements Runnable {
    public final VoiceCollectPopup owner;
    public final Object response;

    @Override
    public final void run() {
        // response must be a VoiceListData; any other type throws ClassCastException.
        VoiceListData data = (VoiceListData) response;
        // The last-page flag is stored in lastPageLoaded, and the page counter always moves forward,
        // even when the sound list is null.
        owner.lastPageLoaded = data.isLastPage;
        owner.nextPage++;
        FloatVoiceListAdapter adapter = owner.getVoiceListAdapter();
        ArrayList<VoiceListData.Voice> soundlist = data.soundlist;
        if (soundlist != null) {
            int size = adapter.voiceList.size();
            adapter.voiceList.addAll(soundlist);
            // With 10 rows and 5 new sounds, row 9 is rebound and rows 10 to 14 are inserted. An
            // empty adapter has no previous last row to rebind.
            if (size > 0) {
                adapter.notifyItemChanged(size - 1);
            }
            adapter.notifyItemRangeInserted(size, soundlist.size());
        }
    }

    public VoiceListLoadRunnable(VoiceCollectPopup owner, Object response) {
        this.owner = owner;
        this.response = response;
    }
}
