package app.mine;

import com.evriza.daquan.ui.mine.MyVoiceActivity;

import app.audio.AudioPlayer;

/**
 * When a row's voice has played to the end, that row is no longer marked as playing.
 */
public final class PlaybackCompleteListener implements AudioPlayer.CompletionCallback {
    public final MyVoiceActivity.VoiceListAdapter adapter;

    public PlaybackCompleteListener(MyVoiceActivity.VoiceListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onComplete() {
        // Read before clearing, so the row that was playing can still be redrawn.
        int playingPosition = adapter.playingPosition;
        adapter.playingPosition = -1;
        adapter.lastPlayingPosition = -1;
        // The list may have shrunk since playback started.
        if (playingPosition >= 0 && playingPosition < adapter.getItemCount()) {
            adapter.notifyItemChanged(playingPosition);
        }
    }
}
