package app.ui.clicklisteners;

import android.media.AudioManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Turns audio focus changes into two optional callbacks: one for transient loss and one for gain.
 */
public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public final Function1 focusLossCallback;
    public final Function0 focusGainCallback;

    @Override
    public final void onAudioFocusChange(int focusChange) {
        Function1 focusLoss = focusLossCallback;
        Function0 focusGain = this.focusGainCallback;
        // -2: transient focus loss, 1: focus gained
        if (focusChange != -2) {
            if (focusChange == 1 && focusGain != null) {
                focusGain.invoke();
            }
        } else if (focusLoss != null) {
            focusLoss.invoke(VoiceDetailLauncher.INSTANCE.getDelaySeconds());
        }
    }

    public AudioFocusListener(Function1 focusLoss, Function0 focusGain) {
        focusLossCallback = focusLoss;
        this.focusGainCallback = focusGain;
    }
}
