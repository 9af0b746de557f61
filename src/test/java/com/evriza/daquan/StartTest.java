/*
 * Tests the launcher: the privacy dialog's agree and exit buttons, skipping the dialog once
 * agreement is stored and permissions are granted, and the tab switching on the main screen
 * reached after it. Each test runs with a stub server on port 8089, started in setUp and stopped
 * in tearDown.
 */
package com.evriza.daquan;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.evriza.daquan.ui.HomeSplashActivity;
import com.evriza.daquan.ui.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.audio.AccountPrefs;
import stub.server.StubServer;
import util.permission.PermissionHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start: the privacy dialog of the launcher, and the main screen behind it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private StubServer server;

    @Before
    public void setUp() {
        // The main screen built in the first test makes network calls, which this server answers.
        server = StubServer.start(8089);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void agreeOpensTheMainScreenOnTheHomeTab() {
        HomeSplashActivity splash = Robolectric.buildActivity(HomeSplashActivity.class).setup().get();
        Dialog privacy = ShadowDialog.getLatestDialog();
        privacy.findViewById(R.id.tv_agree).performClick();
        // Advancing the looper 600 ms runs work posted with a delay after the tap, such as closing
        // the dialog.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        assertFalse(privacy.isShowing());
        assertTrue(AccountPrefs.isAgreed(splash));
        // The user answers the permission request.
        int[] granted = new int[PermissionHelper.PERMISSIONS.length];
        java.util.Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        // Stands in for the system permission screen by calling the callback with every permission
        // granted.
        splash.onRequestPermissionsResult(PermissionHelper.REQUEST_CODE, PermissionHelper.PERMISSIONS, granted);

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The splash finishes once it has started the main screen, so back does not return to it.
        assertTrue(splash.isFinishing());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertTrue(main.homeFragment.isVisible());
        assertFalse(main.mineFragment.isVisible());
        // The home tab is the one shown and selected when the main screen opens.
        assertTrue(main.binding.homeTab.isSelected());

        // Tapping the shown tab keeps it; the mine tab opens on its first tap.
        main.binding.homeTab.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(main.homeFragment.isVisible());
        main.binding.mineTab.performClick();
        ShadowLooper.idleMainLooper();
        // Switching tabs hides the home fragment rather than removing it, so isHidden is true.
        assertTrue(main.homeFragment.isHidden());
        assertTrue(main.mineFragment.isVisible());
    }

    @Test
    public void exitClosesTheApp() {
        HomeSplashActivity splash = Robolectric.buildActivity(HomeSplashActivity.class).setup().get();
        // Exit finishes the splash and closes the dialog without storing agreement or starting any
        // screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_exit).performClick();
        assertTrue(splash.isFinishing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(AccountPrefs.isAgreed(splash));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void onceAgreedTheDialogIsSkipped() {
        // Stored agreement plus granted permissions give the state of a returning user, so the
        // splash shows no dialog and starts the main screen at once.
        RuntimeEnvironment.getApplication().getSharedPreferences("JUZHEN_Account_DATA", 0).edit().putBoolean("agree", true).commit();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionHelper.PERMISSIONS);
        HomeSplashActivity splash = Robolectric.buildActivity(HomeSplashActivity.class).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
