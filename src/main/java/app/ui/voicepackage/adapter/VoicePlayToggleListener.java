/*
 * Toggles playback for a tapped voice row through the adapter's audioPlayer. selectedPosition
 * marks the playing row (-1 for none) and lastPosition marks the previous one, so both rows can be
 * redrawn when playback moves.
 */
package app.ui.voicepackage.adapter;

import android.view.View;

import app.audio.AudioPlayer;
import com.evriza.daquan.ui.voicepackage.VoiceListAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class VoicePlayToggleListener implements View.OnClickListener {
    public final VoiceListAdapter adapter;
    public final VoiceListAdapter.VoiceViewHolder holder;

    public VoicePlayToggleListener(VoiceListAdapter voiceListAdapter, VoiceListAdapter.VoiceViewHolder voiceViewHolder) {
        this.adapter = voiceListAdapter;
        this.holder = voiceViewHolder;
    }

    @Override
    public final void onClick(View view) {
        if (this.adapter.audioPlayer != null) {
            int adapterPosition = this.holder.getAdapterPosition();
            AudioPlayer player = this.adapter.audioPlayer;
            Intrinsics.checkNotNull(player);
            int itemCount = this.adapter.getItemCount();
            // Only positions 0..itemCount-1 count; with zero items every tap is ignored.
            if (adapterPosition >= 0 && adapterPosition < itemCount) {
                // Tapping the row already stored in selectedPosition counts as a stop; any other
                // row starts playing its audioUrl at rate 1.0.
                if (adapterPosition == this.adapter.selectedPosition) {
                    // Tapping the playing item stops playback
                    player.resetPlayer();
                    this.adapter.selectedPosition = -1;
                    this.adapter.notifyItemChanged(adapterPosition);
                } else {
                    // Playing a new item does not call resetPlayer() first; the old row is only redrawn.
                    player.play(this.adapter.voiceList.get(adapterPosition).audioUrl, 1.0F);
                    this.adapter.selectedPosition = adapterPosition;
                    this.adapter.notifyItemChanged(adapterPosition);
                    int lastPosition = this.adapter.lastPosition;
                    // For example, with row 2 playing, a tap on row 5 sets selectedPosition to 5
                    // and redraws rows 5 and 2; a stale lastPosition outside the list is skipped.
                    if (lastPosition >= 0 && lastPosition < itemCount) {
                        this.adapter.notifyItemChanged(lastPosition);
                    }
                }
                // Both branches end here, so after a stop lastPosition is -1 and the next play
                // redraws no old row.
                this.adapter.lastPosition = this.adapter.selectedPosition;
            }
        }
    }
}
