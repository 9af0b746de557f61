/*
 * Forwards MediaPlayer completion to the AudioPlayer's callback as it stands at completion time,
 * so a callback set or cleared after registration still applies; a null callback means nothing
 * happens.
 */
package app.audio;

import android.media.MediaPlayer;

public final class PlayerCompletionListener implements MediaPlayer.OnCompletionListener {
    public final AudioPlayer owner;

    public PlayerCompletionListener(AudioPlayer owner) {
        this.owner = owner;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        AudioPlayer.CompletionCallback completionCallback = owner.callback;
        if (completionCallback != null) {
            completionCallback.onComplete();
        }
    }
}
