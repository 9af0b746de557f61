package app.voice.core.ui.test;

import android.view.View;
import android.widget.AdapterView;

import com.evriza.daquan.ui.test.TestActivity;

/**
 * Stores the chosen voice effect position; VoiceEffectTask reads it when the effect is applied.
 */
public final class VoiceSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final TestActivity activity;

    public VoiceSpinnerListener(TestActivity testActivity) {
        this.activity = testActivity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Only the index is stored; the effect is applied later.
        this.activity.effectIndex = position;
    }

    /**
     * The previous index stays when nothing is selected.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
