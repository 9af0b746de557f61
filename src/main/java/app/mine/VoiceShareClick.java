/*
 * Hands the tapped item's file path and the adapter's shared player to the detail launcher's
 * playAndShare, with the activity as the host.
 */
package app.mine;

import android.view.View;

import com.evriza.daquan.ui.mine.MyVoiceActivity;

import app.ui.clicklisteners.VoiceDetailLauncher;

public final class VoiceShareClick implements View.OnClickListener {
    public final MyVoiceActivity.VoiceViewHolder holder;
    public final MyVoiceActivity.VoiceListAdapter adapter;

    public VoiceShareClick(MyVoiceActivity.VoiceViewHolder holder, MyVoiceActivity.VoiceListAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        int adapterPosition = holder.getAdapterPosition();
        // The range check drops taps from a detached holder (-1) or a row beyond the current list
        // size.
        if (adapterPosition >= 0 && adapterPosition < adapter.getItemCount()) {
            VoiceDetailLauncher.INSTANCE.playAndShare(adapter.activity, adapter.voiceList.get(adapterPosition).filePath, adapter.getPlayer());
        }
    }
}
