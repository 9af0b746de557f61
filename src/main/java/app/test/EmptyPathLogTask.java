/*
 * Appends one log entry for a background music item to the test activity's log view. It touches a
 * view, so it must run on the UI thread.
 */
package app.test;

import com.evriza.daquan.bean.BackgroundMusicBean;
import com.evriza.daquan.ui.test.TestActivity;

public final class EmptyPathLogTask implements Runnable {
    public final TestActivity activity;
    public final BackgroundMusicBean music;

    public EmptyPathLogTask(TestActivity testActivity, BackgroundMusicBean backgroundMusicBean) {
        this.activity = testActivity;
        this.music = backgroundMusicBean;
    }

    @Override
    public final void run() {
        // Each run adds the track name, a colon, a fixed message and a newline, so repeated runs
        // stack up line by line.
        activity.binding.logText.append(music.name + ": \u8d44\u6e90\u8def\u5f84\u4e3a\u7a7a\n");
    }
}
