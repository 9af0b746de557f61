/*
 * Click handler for one row of the sound effect list that moves the adapter's selection to its row
 * and reports the chosen effect.
 */
package app.dalvenia.listeners;

import android.view.View;

import com.evriza.daquan.ui.dalveNia.SoundEffectAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SoundEffectClickListener implements View.OnClickListener {

    public final SoundEffectAdapter adapter;

    public final int position;

    public final VoiceEffect soundEffect;
    @Override
    public final void onClick(View view) {
        // Both the old and the new row are refreshed so the old row loses its highlight; tapping
        // the selected row refreshes the same row twice.
        int previousPosition = adapter.selectedPosition;
        adapter.selectedPosition = position;
        adapter.notifyItemChanged(previousPosition);
        adapter.notifyItemChanged(position);
        // The adapter's item listener may be null, in which case the selection still moves but
        // nobody is told.
        Function1<? super VoiceEffect, Unit> listener = adapter.onItemClick;
        if (listener != null) {
            listener.invoke(soundEffect);
        }
    }

    public SoundEffectClickListener(SoundEffectAdapter soundEffectAdapter, int position, VoiceEffect voiceEffect) {
        this.adapter = soundEffectAdapter;
        this.position = position;
        this.soundEffect = voiceEffect;
    }
}
