/*
 * Handles a tap on a voice row. Tapping the playing row stops it and clears the selection; tapping
 * another row plays its audioUrl and moves the selection. Taps are ignored when the adapter has no
 * player or the position is outside the list.
 */
package app.floatwindow;

import android.view.View;

import app.audio.AudioPlayer;
import com.evriza.daquan.ui.floatWindow.FloatVoiceListAdapter;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class VoiceItemClickListener implements View.OnClickListener {
    public final FloatVoiceListAdapter adapter;
    public final FloatVoiceListAdapter.VoiceViewHolder holder;

    @Override
    public final void onClick(View view) {
        if (adapter.audioPlayer != null) {
            // getAdapterPosition gives -1 (NO_POSITION) for a holder without a bound position, and
            // the range check rejects it.
            int adapterPosition = holder.getAdapterPosition();
            AudioPlayer player = adapter.audioPlayer;
            int itemCount = adapter.getItemCount();
            IntRange range = RangesKt.until(0, itemCount);
            int first = range.getFirst();
            // until(0, itemCount) gives 0..itemCount-1, so only positions of existing rows pass.
            if (adapterPosition <= range.getLast() && first <= adapterPosition) {
                if (adapterPosition == adapter.selectedPosition) {
                    player.resetPlayer();
                    adapter.selectedPosition = -1;
                    adapter.notifyItemChanged(adapterPosition);
                } else {
                    player.play(adapter.voiceList.get(adapterPosition).audioUrl, 1.0F);
                    adapter.selectedPosition = adapterPosition;
                    adapter.notifyItemChanged(adapterPosition);
                    int firstIndex = range.getFirst();
                    int lastIndex = range.getLast();
                    int lastPos = adapter.lastPosition;
                    // Rebinds the previously selected row; -1 fails the check. With 5 rows,
                    // selection 2 and a tap on row 4, rows 4 and 2 are rebound.
                    if (firstIndex <= lastPos && lastPos <= lastIndex) {
                        adapter.notifyItemChanged(lastPos);
                    }
                }
                // Runs in both branches, so lastPosition becomes -1 after a stop and the new row
                // after a play.
                adapter.lastPosition = adapter.selectedPosition;
            }
        }
    }

    public VoiceItemClickListener(FloatVoiceListAdapter adapter, FloatVoiceListAdapter.VoiceViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }
}
