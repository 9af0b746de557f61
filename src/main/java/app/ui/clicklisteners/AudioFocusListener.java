/*
 * Routes audio focus changes to two optional callbacks. A transient loss calls focusLossCallback
 * with VoiceDetailLauncher's delay seconds; a gain calls focusGainCallback.
 */
package app.ui.clicklisteners;

import android.media.AudioManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public final Function1 focusLossCallback;
    public final Function0 focusGainCallback;

    @Override
    public final void onAudioFocusChange(int focusChange) {
        // Other changes, such as a permanent loss or a may-duck loss, fall through with no
        // callback.
        if (focusChange != AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
            if (focusChange == AudioManager.AUDIOFOCUS_GAIN && this.focusGainCallback != null) {
                this.focusGainCallback.invoke();
            }
        } else if (this.focusLossCallback != null) {
            this.focusLossCallback.invoke(VoiceDetailLauncher.INSTANCE.getDelaySeconds());
        }
    }

    public AudioFocusListener(Function1 focusLoss, Function0 focusGain) {
        focusLossCallback = focusLoss;
        this.focusGainCallback = focusGain;
    }
}
