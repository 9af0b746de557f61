/*
 * Runnable that scrolls the tutorial content list to the position fixed at construction. Because
 * it is a Runnable, the scroll can be posted to run after earlier queued work.
 */
package app.tutorial;

import com.evriza.daquan.ui.tutorial.TutorialContentActivity;

public final class ScrollToPositionTask implements Runnable {
    public final TutorialContentActivity activity;
    public final int position;

    public ScrollToPositionTask(TutorialContentActivity tutorialContentActivity, int position) {
        this.activity = tutorialContentActivity;
        this.position = position;
    }

    @Override
    public final void run() {
        activity.binding.contentList.scrollToPosition(position);
    }
}
