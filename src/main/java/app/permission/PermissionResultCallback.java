package app.permission;

import android.content.Intent;

import com.evriza.daquan.ui.HomeSplashActivity;
import com.evriza.daquan.ui.MainActivity;

import util.permission.PermissionHelper;

/**
 * After the permission request of the splash screen, granted or not, the main screen opens.
 */
public class PermissionResultCallback implements PermissionHelper.Callback {
    public final HomeSplashActivity activity;

    public PermissionResultCallback(HomeSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean allGranted) {
        // allGranted is ignored, so the main screen opens whether or not permissions were granted.
        activity.startActivity(new Intent(activity, MainActivity.class));
        // The splash screen is finished so that Back does not return to it.
        activity.finish();
    }
}
