/*
 * Sends a like or unlike request for the tapped voice row and leaves the result to a
 * VoiceDownloadCallback, which is given the operation type, the voice, the adapter and the row
 * position. Taps on rows whose position is out of range are ignored.
 */
package app.ui.voicepackage.adapter;

import android.view.View;

import com.evriza.daquan.MyApplication;
import com.evriza.daquan.bean.VoiceListData;
import com.evriza.daquan.ui.voicepackage.VoiceListAdapter;

import app.voice.core.net.ApiClient;
import app.base.common.tools.AccountRefresher;

import java.util.HashMap;

public final class VoiceLikeClickListener implements View.OnClickListener {
    public final VoiceListAdapter.VoiceViewHolder holder;
    public final VoiceListAdapter adapter;

    public VoiceLikeClickListener(VoiceListAdapter.VoiceViewHolder voiceViewHolder, VoiceListAdapter voiceListAdapter) {
        this.holder = voiceViewHolder;
        this.adapter = voiceListAdapter;
    }

    @Override
    public final void onClick(View view) {
        int adapterPosition = this.holder.getAdapterPosition();
        if (adapterPosition >= 0 && adapterPosition < this.adapter.getItemCount()) {
            VoiceListData.Voice voice = this.adapter.voiceList.get(adapterPosition);
            // A voice that is already liked sends 1 and an unliked voice sends 0; the local isLike
            // flag is not changed here.
            int operationType = voice.isLike ? 1 : 0;
            String id = voice.id;
            VoiceDownloadCallback callback = new VoiceDownloadCallback(operationType, voice, this.adapter, adapterPosition);
            HashMap<String, Object> map = new HashMap<>();
            map.put("opeartionType", operationType);
            map.put("resId", id);
            map.put("userId", MyApplication.getAccountUserId());
            // The map becomes a request body for the likeVoice call, and the callback receives the
            // outcome; the third argument is passed as null.
            AccountRefresher.request(ApiClient.getService().likeVoice(AccountRefresher.toRequestBody(map)), callback, null);
        }
    }
}
