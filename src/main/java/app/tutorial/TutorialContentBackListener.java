/*
 * Back button listener for the tutorial content screen. A click calls onBackPressed, so any back
 * handling in the activity applies.
 */
package app.tutorial;

import android.view.View;

import com.evriza.daquan.ui.tutorial.TutorialContentActivity;

public final class TutorialContentBackListener implements View.OnClickListener {
    public final TutorialContentActivity activity;

    public TutorialContentBackListener(TutorialContentActivity tutorialContentActivity) {
        this.activity = tutorialContentActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
