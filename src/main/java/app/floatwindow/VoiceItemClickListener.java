package app.floatwindow;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.audio.AudioPlayer;
import com.evriza.daquan.ui.floatWindow.FloatVoiceListAdapter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/**
 * Toggles playback for the clicked voice row. Clicking the playing row stops it, and clicking
 * another row plays that one.
 */
public final class VoiceItemClickListener implements View.OnClickListener {
    public final FloatVoiceListAdapter adapter;
    public final FloatVoiceListAdapter.VoiceViewHolder holder;

    @Override
    public final void onClick(View view) {
        FloatVoiceListAdapter adapter1 = adapter;
        RecyclerView.ViewHolder viewHolder = holder;
        if (adapter1.audioPlayUtils != null) {
            // The adapter position is read at click time. It can be -1 while a layout is pending,
            // and the range check below rejects that.
            int adapterPosition = viewHolder.getAdapterPosition();
            AudioPlayer player = adapter1.audioPlayUtils;
            Intrinsics.checkNotNull(player);
            int itemCount = adapter1.getItemCount();
            int zero = 0;
            IntRange range = RangesKt.until(0, itemCount);
            int first = range.getFirst();
            // until(0, itemCount) gives 0..itemCount-1, so only positions of existing rows pass.
            if ((adapterPosition <= range.getLast() && first <= adapterPosition ? 1 : 0) != 0) {
                if (adapterPosition == adapter1.selectedPosition) {
                    player.stop();
                    adapter1.selectedPosition = -1;
                    adapter1.notifyItemChanged(adapterPosition);
                } else {
                    player.play(adapter1.voiceList.get(adapterPosition).audioUrl, 1.0F);
                    adapter1.selectedPosition = adapterPosition;
                    adapter1.notifyItemChanged(adapterPosition);
                    int firstIndex = range.getFirst();
                    int lastIndex = range.getLast();
                    int lastPos = adapter1.lastPosition;
                    // The previous row is redrawn only when it is in range, so a lastPosition of
                    // -1 after a stop is skipped.
                    if ((firstIndex <= lastPos && lastPos <= lastIndex ? 1 : zero) != 0) {
                        adapter1.notifyItemChanged(lastPos);
                    }
                }
                // lastPosition follows selectedPosition, so after a stop it becomes -1.
                adapter1.lastPosition = adapter1.selectedPosition;
            }
        }
    }

    public VoiceItemClickListener(FloatVoiceListAdapter adapter1, FloatVoiceListAdapter.VoiceViewHolder holder1) {
        adapter = adapter1;
        holder = holder1;
    }
}
