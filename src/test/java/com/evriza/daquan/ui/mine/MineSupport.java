package com.evriza.daquan.ui.mine;

import android.app.Activity;
import android.content.Intent;

import com.evriza.daquan.MyApplication;
import com.evriza.daquan.bean.EB_WxLoginCode;
import com.evriza.daquan.ui.HomeSplashActivity;
import com.evriza.daquan.ui.MainActivity;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.ui.clicklisteners.VoiceDetailLauncher;
import app.voice.core.net.ApiClient;
import util.permission.PermissionHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Starts the app as a user who agreed and granted the permissions, and follows its screens. */
final class MineSupport {
    private MineSupport() {
    }

    /** Static state of an earlier test would leak into the next one. */
    static void reset() {
        ApiClient.instance.reset();
        MyApplication.setUserInfo(null);
        // An earlier test may have chosen a delay.
        VoiceDetailLauncher.INSTANCE.setDelaySeconds(0);
    }

    /** Splash, then the main screen on the mine tab once the visitor account is in. */
    static ActivityController<MainActivity> startOnMineTab() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the splash already sees the agreement accepted and, with
        // the permissions granted, goes straight on to the main screen.
        app.getSharedPreferences("JUZHEN_Account_DATA", 0).edit().putBoolean("agree", true).commit();
        shadowOf(app).grantPermissions(PermissionHelper.PERMISSIONS);
        HomeSplashActivity splash = Robolectric.buildActivity(HomeSplashActivity.class).setup().get();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                shadowOf(splash).getNextStartedActivity()).setup();
        // Startup fetches a visitor account from the server; the user id stays null until it is
        // in.
        waitFor(() -> MyApplication.getUserInfo().getUserId() != null);
        main.get().binding.mineTab.performClick();
        ShadowLooper.idleMainLooper();
        return main;
    }

    /** The screen the activity started last, created and resumed. */
    static <T extends Activity> T follow(Activity from, Class<T> cls) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(cls, next).setup().get();
    }

    /** Logs in the way WeChat's answer does, and waits until the login screen closes. */
    static void logIn(String code) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The login screen is built before the post so it is there to receive the code.
        EventBus.getDefault().post(new EB_WxLoginCode(code));
        waitFor(login::isFinishing);
    }

    /** Lets the stub server answer and the main looper run the callbacks. */
    static void waitFor(BooleanSupplier done) {
        // At most 250 rounds of 20 ms looper time plus a 20 ms sleep, about 10 s in all, then a
        // final idle and the check.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // waitFor declares no checked exception, so an interrupt becomes a test failure.
                throw new AssertionError(e);
            }
        }
        ShadowLooper.idleMainLooper();
        assertTrue("timed out", done.getAsBoolean());
    }
}
