package util.permission;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;

/**
 * Asks for the permissions the app works with (recording and storage). The callback runs once the
 * user has answered, or at once when nothing is left to ask.
 */
public class PermissionHelper {
    public static final int REQUEST_CODE = 100;
    public static final String[] PERMISSIONS = {Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Only one request can wait: a second call before the answer replaces this callback, and the
     * first one never runs.
     */
    private static Callback pending;

    public interface Callback {
        void onResult(boolean allGranted);
    }

    public static void request(Activity activity, Callback callback) {
        ArrayList<String> missing = new ArrayList<>();
        for (String permission : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        // Nothing is left to ask, so the callback runs at once on this thread and no dialog shows.
        if (missing.isEmpty()) {
            callback.onResult(true);
            return;
        }
        pending = callback;
        // Only the missing permissions are asked, so grantResults covers those alone.
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
    }

    /**
     * To be called from the activity's onRequestPermissionsResult.
     */
    public static void onRequestPermissionsResult(int requestCode, int[] grantResults) {
        // Other codes belong to other requests; a null pending means nothing waits or the answer
        // was already delivered.
        if (requestCode != REQUEST_CODE || pending == null) {
            return;
        }
        boolean allGranted = true;
        for (int result : grantResults) {
            allGranted &= result == PackageManager.PERMISSION_GRANTED;
        }
        // Cleared before the call, so a callback that asks again can store its own callback.
        Callback callback = pending;
        pending = null;
        callback.onResult(allGranted);
    }
}
