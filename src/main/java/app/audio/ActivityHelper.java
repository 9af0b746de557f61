package app.audio;

import android.app.Activity;

import com.evriza.daquan.R;

/**
 * Window set-up shared by the screens: the status bar takes the app's dark colour.
 */
public class ActivityHelper {
    /**
     * Read before analytics calls; no screen changes it.
     */
    public static int state;

    /**
     * setStatusBarColor needs API 21; the colour comes from resources, not the theme.
     */
    public static void setup(Activity activity) {
        activity.getWindow().setStatusBarColor(activity.getResources().getColor(R.color.colorPrimaryDark));
    }
}
