/*
 * Back button listener for the second tutorial content screen. A click calls onBackPressed, so it
 * acts exactly like the system back action.
 */
package app.tutorial;

import android.view.View;

import com.evriza.daquan.ui.tutorial.TutorialContent2Activity;

public final class TutorialContent2BackListener implements View.OnClickListener {
    public final TutorialContent2Activity activity;

    public TutorialContent2BackListener(TutorialContent2Activity tutorialContent2Activity) {
        this.activity = tutorialContent2Activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
