/*
 * Copies each selected spinner position into TestActivity.musicIndex and does nothing else.
 */
package app.voice.core.ui.test;

import android.view.View;
import android.widget.AdapterView;

import com.evriza.daquan.ui.test.TestActivity;

/**
 * Stores the chosen background music position; BackgroundMusicDownloadTask reads it when it runs.
 */
public final class BackgroundSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final TestActivity activity;

    public BackgroundSpinnerListener(TestActivity testActivity) {
        this.activity = testActivity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        this.activity.musicIndex = position;
    }

    /**
     * An empty selection keeps musicIndex at the last chosen position.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
