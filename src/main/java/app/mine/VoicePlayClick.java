/*
 * Plays or stops a voice item on tap. It keeps the adapter's playingPosition and
 * lastPlayingPosition in step so the old and new rows get redrawn. Tapping the playing row resets
 * the player and clears the position to -1. Tapping another row plays its file, sets a completion
 * listener and marks that row as playing.
 */
package app.mine;

import android.view.View;

import com.evriza.daquan.ui.mine.MyVoiceActivity;

public final class VoicePlayClick implements View.OnClickListener {
    public final MyVoiceActivity.VoiceListAdapter adapter;
    public final MyVoiceActivity.VoiceViewHolder holder;

    public VoicePlayClick(MyVoiceActivity.VoiceListAdapter adapter, MyVoiceActivity.VoiceViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        int adapterPosition = holder.getAdapterPosition();
        int itemCount = adapter.getItemCount();
        if (adapterPosition >= 0 && adapterPosition < itemCount) {
            // A tap on the row that is already playing stops it instead of restarting it.
            if (adapterPosition == adapter.playingPosition) {
                // tapping the playing item stops it
                adapter.getPlayer().resetPlayer();
                adapter.playingPosition = -1;
                adapter.notifyItemChanged(adapterPosition);
            } else {
                // The speed stays at its default
                adapter.getPlayer().play(adapter.voiceList.get(adapterPosition).filePath);
                // The completion listener is set after play starts and replaces any earlier one on
                // the shared player.
                adapter.getPlayer().callback = new PlaybackCompleteListener(adapter);
                adapter.playingPosition = adapterPosition;
                adapter.notifyItemChanged(adapterPosition);
                // For example, with row 2 playing and row 5 tapped, rows 5 and 2 are both redrawn.
                // The range check skips -1 when nothing was playing before.
                int lastPlaying = adapter.lastPlayingPosition;
                if (lastPlaying >= 0 && lastPlaying < itemCount) {
                    adapter.notifyItemChanged(lastPlaying);
                }
            }
            // This runs on both branches, so after a stop lastPlayingPosition is -1 as well.
            adapter.lastPlayingPosition = adapter.playingPosition;
        }
    }
}
