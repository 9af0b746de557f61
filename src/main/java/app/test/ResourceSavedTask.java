/*
 * Appends the music entry's name, the asset path in parentheses and a fixed label to the log view,
 * with no trailing newline. BackgroundMusicDownloadTask posts it before the asset is copied.
 */
package app.test;

import com.evriza.daquan.bean.BackgroundMusicBean;
import com.evriza.daquan.ui.test.TestActivity;

public final class ResourceSavedTask implements Runnable {
    public final TestActivity activity;
    public final BackgroundMusicBean music;
    public final String path;

    public ResourceSavedTask(TestActivity testActivity, BackgroundMusicBean backgroundMusicBean, String path) {
        this.activity = testActivity;
        this.music = backgroundMusicBean;
        this.path = path;
    }

    @Override
    public final void run() {
        this.activity.binding.logText.append(this.music.name + "(" + this.path + "): \u4fdd\u5b58\u8d44\u6e90\u6587\u4ef6");
    }
}
