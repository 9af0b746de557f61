/*
 * Handles a tap on a voice row by passing the activity, the row's audio URL and the adapter's
 * share player to VoiceDetailLauncher.playAndShare. The tap is ignored when the adapter has no
 * share player or the holder's position is out of range.
 */
package app.ui.voicepackage.adapter;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.audio.AudioPlayer;
import app.ui.clicklisteners.VoiceDetailLauncher;
import com.evriza.daquan.ui.voicepackage.VoiceListAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class VoiceItemOpenListener implements View.OnClickListener {
    public final VoiceListAdapter adapter;
    public final VoiceListAdapter.VoiceViewHolder holder;

    public VoiceItemOpenListener(VoiceListAdapter voiceListAdapter, VoiceListAdapter.VoiceViewHolder voiceViewHolder) {
        this.adapter = voiceListAdapter;
        this.holder = voiceViewHolder;
    }

    @Override
    public final void onClick(View view) {
        if (this.adapter.sharePlayer != null) {
            int adapterPosition = this.holder.getAdapterPosition();
            // getAdapterPosition() returns -1 when the holder is no longer bound, so this check
            // keeps voiceList.get from throwing.
            if (adapterPosition >= 0 && adapterPosition < this.adapter.getItemCount()) {
                FragmentActivity activity = this.adapter.activity;
                String audioUrl = this.adapter.voiceList.get(adapterPosition).audioUrl;
                AudioPlayer player = this.adapter.sharePlayer;
                // The field is read again after the null check, and checkNotNull throws if it has
                // become null since then.
                Intrinsics.checkNotNull(player);
                VoiceDetailLauncher.INSTANCE.playAndShare(activity, audioUrl, player);
            }
        }
    }
}
