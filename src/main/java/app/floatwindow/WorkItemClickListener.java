/*
 * Handles taps on a saved-work row in the floating list. Tapping the selected row stops playback
 * and clears the selection. Tapping any other row plays that row's file and moves the highlight to
 * it. selectedPosition and lastPosition live on the adapter, so every row's listener shares them.
 */
package app.floatwindow;

import android.view.View;

import com.evriza.daquan.bean.MyVoiceBean;
import com.evriza.daquan.ui.floatWindow.FloatWorksAdapter;
import com.evriza.daquan.ui.floatWindow.VoiceViewHolder;

import java.util.ArrayList;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class WorkItemClickListener implements View.OnClickListener {
    public final FloatWorksAdapter adapter;
    public final VoiceViewHolder holder;

    public WorkItemClickListener(FloatWorksAdapter adapter, VoiceViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        int adapterPosition = holder.getAdapterPosition();
        IntRange range = RangesKt.until(0, adapter.getItemCount());
        // getAdapterPosition can be -1 while a row is being removed. With 5 items the range is
        // 0..4, so such taps are ignored.
        if (adapterPosition <= range.getLast() && range.getFirst() <= adapterPosition) {
            if (adapterPosition == adapter.selectedPosition) {
                adapter.audioPlayer.resetPlayer();
                adapter.selectedPosition = -1;
                adapter.notifyItemChanged(adapterPosition);
            } else {
                ArrayList<MyVoiceBean> voiceList = adapter.voiceList;
                adapter.audioPlayer.play(voiceList.get(adapterPosition).filePath);
                adapter.selectedPosition = adapterPosition;
                adapter.notifyItemChanged(adapterPosition);
                int lastPosition = adapter.lastPosition;
                // The row highlighted before is redrawn only if it is still in range; -1 after a
                // deselect is skipped.
                if (range.getFirst() <= lastPosition && lastPosition <= range.getLast()) {
                    adapter.notifyItemChanged(lastPosition);
                }
            }
            // After a deselect this stores -1, so the next tap on another row has no old row to
            // redraw.
            adapter.lastPosition = adapter.selectedPosition;
        }
    }
}
