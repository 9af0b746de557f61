package app.mine;

import android.view.View;

import com.evriza.daquan.bean.MyVoiceBean;
import com.evriza.daquan.ui.mine.MyVoiceActivity;

import java.util.ArrayList;

import app.audio.AudioPlayer;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/**
 * Toggles playback for a row and keeps at most one row marked as playing.
 */
public final class VoicePlayClick implements View.OnClickListener {
    public final MyVoiceActivity.VoiceListAdapter2 adapter;
    public final MyVoiceActivity.VoiceViewHolder2 holder;

    public VoicePlayClick(MyVoiceActivity.VoiceListAdapter2 adapter, MyVoiceActivity.VoiceViewHolder2 holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        MyVoiceActivity.VoiceListAdapter2 adapter = this.adapter;
        int adapterPosition = holder.getAdapterPosition();
        int itemCount = adapter.getItemCount();
        // until(0, n) gives 0..n-1; when n is 0 the range is empty and every tap is ignored.
        IntRange range = RangesKt.until(0, itemCount);
        int first = range.getFirst();
        if (adapterPosition <= range.getLast() && first <= adapterPosition) {
            // Checked before the range test on the last position, so tapping the current row only
            // stops it.
            if (adapterPosition == adapter.playingPosition) {
                // tapping the playing item stops it
                adapter.getPlayer().stop();
                adapter.playingPosition = -1;
                adapter.notifyItemChanged(adapterPosition);
            } else {
                AudioPlayer player = adapter.getPlayer();
                ArrayList<MyVoiceBean> voiceList = adapter.voiceList;
                // The speed stays at its default
                player.play(voiceList.get(adapterPosition).filePath);
                // The listener is set after play starts, on each new playback.
                adapter.getPlayer().callback = new PlaybackCompleteListener(adapter);
                adapter.playingPosition = adapterPosition;
                adapter.notifyItemChanged(adapterPosition);
                // The previous row is redrawn only while it is still inside the list, for example
                // 3 in a list of 5, to clear its playing state.
                int rangeFirst = range.getFirst();
                int rangeLast = range.getLast();
                int lastPlaying = adapter.lastPlayingPosition;
                if (rangeFirst <= lastPlaying && lastPlaying <= rangeLast) {
                    adapter.notifyItemChanged(lastPlaying);
                }
            }
            // Runs on both branches; after a stop it records -1, so the next play redraws no stale
            // row.
            adapter.lastPlayingPosition = adapter.playingPosition;
        }
    }
}
