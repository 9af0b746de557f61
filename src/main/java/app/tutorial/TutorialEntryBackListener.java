/*
 * Back button listener for the tutorial entry list screen. A click calls onBackPressed, matching
 * the system back action.
 */
package app.tutorial;

import android.view.View;

import com.evriza.daquan.ui.tutorial.TutorialEntryActivity;

public final class TutorialEntryBackListener implements View.OnClickListener {
    public final TutorialEntryActivity activity;

    public TutorialEntryBackListener(TutorialEntryActivity tutorialEntryActivity) {
        this.activity = tutorialEntryActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
