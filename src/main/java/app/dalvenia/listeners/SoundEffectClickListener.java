package app.dalvenia.listeners;

import android.view.View;

import com.evriza.daquan.ui.dalveNia.SoundEffectAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Marks one effect row as selected and forwards the chosen effect.
 */
public final class SoundEffectClickListener implements View.OnClickListener {

    public final SoundEffectAdapter adapter;

    public final int position;

    public final VoiceEffect soundEffect;
    @Override
    public final void onClick(View view) {
        SoundEffectAdapter soundEffectAdapter = this.adapter;
        int i = this.position;
        VoiceEffect voiceEffect = this.soundEffect;
        int previousPosition = soundEffectAdapter.selectedPosition;
        soundEffectAdapter.selectedPosition = i;
        // Both old and new rows are refreshed so the previous highlight clears; clicking the
        // selected row refreshes it twice, which is harmless.
        soundEffectAdapter.notifyItemChanged(previousPosition);
        soundEffectAdapter.notifyItemChanged(i);
        // With no listener set, only the selection display changes.
        Function1<? super VoiceEffect, Unit> listener = soundEffectAdapter.onItemClick;
        if (listener != null) {
            listener.invoke(voiceEffect);
        }
    }

    public SoundEffectClickListener(SoundEffectAdapter soundEffectAdapter, int i, VoiceEffect voiceEffect) {
        this.adapter = soundEffectAdapter;
        this.position = i;
        this.soundEffect = voiceEffect;
    }
}
