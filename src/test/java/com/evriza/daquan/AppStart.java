/*
 * Runs the launcher flow once with the stub server, as a first-time user: it taps agree on the
 * privacy dialog, hands the splash a granted permission answer, opens the main screen it starts
 * and switches to the mine tab. Three PNGs are written to target/screens: the dialog over the
 * splash, the home tab and the mine tab. Nothing is asserted; settle gives network answers and
 * image loads real and looper time before each picture.
 */
package com.evriza.daquan;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.evriza.daquan.ui.HomeSplashActivity;
import com.evriza.daquan.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

import stub.server.StubServer;
import util.permission.PermissionHelper;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (see README): runs the app from its launcher with the stub server, as a user
 * who agrees and grants the permissions, and saves a PNG of each screen in target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        // The finally block stops the server even if a step throws, freeing the port for other
        // tests.
        StubServer server = StubServer.start(8089);
        try {
            HomeSplashActivity splash = Robolectric.buildActivity(HomeSplashActivity.class).setup().get();
            // The dialog is shown during setup, so it is already the latest one here.
            Dialog privacy = ShadowDialog.getLatestDialog();
            save(splash, privacy, "1-privacy.png");
            privacy.findViewById(R.id.tv_agree).performClick();
            // Advancing the main looper 600 ms lets work posted with a delay after the tap run
            // before the permission answer.
            ShadowLooper.idleMainLooper(600, java.util.concurrent.TimeUnit.MILLISECONDS);
            int[] granted = new int[PermissionHelper.PERMISSIONS.length];
            java.util.Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
            // Calls the result callback directly, with every permission marked granted, in place
            // of the system permission screen.
            splash.onRequestPermissionsResult(PermissionHelper.REQUEST_CODE, PermissionHelper.PERMISSIONS, granted);

            // The main screen is built from the intent the splash started.
            MainActivity main = Robolectric.buildActivity(MainActivity.class,
                    shadowOf(splash).getNextStartedActivity()).setup().get();
            settle();
            save(main, null, "2-home.png");
            main.binding.mineTab.performClick();
            settle();
            save(main, null, "3-mine.png");
        } finally {
            server.stop();
        }
    }

    /** Lets network answers and image loads arrive. */
    static void settle() throws InterruptedException {
        // Twenty rounds of 100 ms sleep and 100 ms of looper time: about 2 s of each.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Draws the laid-out window into a bitmap; a window of width or height 0 makes createBitmap
     * throw. A dialog is drawn centred: a 1080x1920 window and an 800x600 dialog give an offset of
     * 140, 660.
     */
    static void save(Activity activity, Dialog dialog, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        if (dialog != null) {
            View dialogView = dialog.getWindow().getDecorView();
            canvas.translate((root.getWidth() - dialogView.getWidth()) / 2f, (root.getHeight() - dialogView.getHeight()) / 2f);
            dialogView.draw(canvas);
        }
        // The folder is relative to the working directory of the test run.
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
