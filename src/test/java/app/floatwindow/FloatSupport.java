package app.floatwindow;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;

import com.evriza.daquan.MyApplication;
import com.evriza.daquan.bean.UserInfo;
import com.evriza.daquan.databinding.FloatToolLeftBinding;
import com.evriza.daquan.ui.HomeSplashActivity;
import com.evriza.daquan.ui.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.base.common.tools.AccountRefresher;
import app.voice.core.net.ApiClient;
import util.permission.PermissionHelper;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Starts the app as a user who agreed and granted the permissions; reaches the floating tool. */
final class FloatSupport {
    /**
     * Only static helpers; never instantiated.
     */
    private FloatSupport() {
    }

    /** Splash, then the main screen once the visitor account is in, made VIP as the tool needs. */
    static MainActivity startMain() {
        // Starts with no user at all, so the wait below passes only once the launch flow has
        // loaded a fresh visitor account.
        ApiClient.instance.reset();
        MyApplication.setUserInfo(null);
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        // With the agreement stored, the splash skips the privacy dialog and goes straight on to
        // the main screen.
        app.getSharedPreferences("JUZHEN_Account_DATA", 0).edit().putBoolean("agree", true).commit();
        // Granted up front, so the splash asks for nothing and starts the main screen itself.
        shadowOf(app).grantPermissions(PermissionHelper.PERMISSIONS);
        HomeSplashActivity splash = Robolectric.buildActivity(HomeSplashActivity.class).setup().get();
        // The main screen is built from the intent the splash started, so it gets whatever extras
        // the splash passed.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                shadowOf(splash).getNextStartedActivity()).setup().get();
        // The visitor account arrives from the stub server, so this waits for a user that has an
        // id, not just a user object.
        waitFor(() -> MyApplication.getUserInfo() != null && MyApplication.getUserInfo().getUserId() != null);
        String visitor = new Gson().toJson(MyApplication.getUserInfo());
        // This depends on Gson writing the flag exactly as "isVip":false, with no spaces. If the
        // field is renamed or serialized differently, nothing is replaced and the user stays
        // non-VIP.
        MyApplication.setUserInfo(AccountRefresher.fromJson(visitor.replace("\"isVip\":false", "\"isVip\":true"), UserInfo.class));
        return main;
    }

    /** The microphone delivers silence at its real pace; every media file plays for 1.5 s. */
    static void audioShadows() {
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] audioData, int offsetInBytes, int sizeInBytes, boolean isBlocking) {
                try {
                    // 88200 bytes count as one second here, so a 4410-byte read sleeps 50 ms. The
                    // long factor keeps the product from overflowing int.
                    Thread.sleep(sizeInBytes * 1000L / 88200);
                } catch (InterruptedException ignored) {
                }
                // The full size is reported as read, so the recorder never sees a short or failed
                // read.
                return sizeInBytes;
            }
        });
        // The duration is 1500 ms and the preparation delay is 0, so prepare completes at once for
        // any data source.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1500, 0));
    }

    /** The tool with its groups open. */
    static FloatToolLeftBinding openTool(MainActivity main) {
        flipFloatSwitch(main);
        FloatToolLeftBinding tool = tool(main);
        // The tap on the tool button opens its groups.
        tool.imageView.performClick();
        ShadowLooper.idleMainLooper();
        return tool;
    }

    /** The float switch opens the VIP page; coming back from it runs the float callback. */
    static void flipFloatSwitch(MainActivity main) {
        // The mine tab is shown first, because the float switch lives in the mine fragment.
        main.binding.mineTab.performClick();
        ShadowLooper.idleMainLooper();
        main.mineFragment.binding.floatSwitch.performClick();
        // This fails with a null pointer if the switch started no activity for result.
        Intent vip = shadowOf(main).getNextStartedActivityForResult().intent;
        // Even a cancelled result runs the float callback; the VIP check comes from the stored
        // user, not from this result.
        shadowOf(main).receiveResult(vip, android.app.Activity.RESULT_CANCELED, null);
        ShadowLooper.idleMainLooper();
    }

    /** The tool's binding, from the window the float switch added last. */
    static FloatToolLeftBinding tool(Context context) {
        List<View> views = overlays(context);
        // This relies on the tool being the newest window. Any window opened after it is returned
        // instead, and a root without a binding gives null.
        return DataBindingUtil.getBinding(views.get(views.size() - 1));
    }

    /** The view with this id in the last window that holds one, e.g. a popup's list. */
    static <T extends View> T findInOverlays(Context context, int id) {
        List<View> views = overlays(context);
        // The search runs from newest to oldest, so a popup opened over the tool is found before
        // the tool itself.
        for (int i = views.size() - 1; i >= 0; i--) {
            T view = views.get(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        throw new AssertionError("no view " + id);
    }

    /**
     * These are the windows added through this context's window manager, oldest first.
     */
    static List<View> overlays(Context context) {
        ShadowWindowManagerImpl windowManager = Shadow.extract(context.getSystemService(Context.WINDOW_SERVICE));
        return windowManager.getViews();
    }

    /** The shared tool goes away after each test, with its record window. */
    static void closeTool(Context context) {
        // The manager is a single shared instance, so anything a test leaves shown would still be
        // there in the next test.
        FloatWindowManager manager = FloatWindowManager.instance;
        if (manager.toolShown) {
            manager.hideToolView(context);
        }
        manager.hideRecordView(context);
        // The binding is dropped so the next test inflates its own record window.
        manager.recordBinding = null;
    }

    /** Draws the activity with the overlay window at its position, as the screen shows them. */
    static void shot(MainActivity main, View overlay, String name) throws IOException {
        View decor = main.getWindow().getDecorView();
        // The decor view must already be laid out; a zero width or height makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        // The overlay must carry WindowManager.LayoutParams, which the window manager gave it when
        // it was added.
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) overlay.getLayoutParams();
        canvas.translate(params.x, params.y);
        overlay.draw(canvas);
        File dir = new File("/tmp/shots-float");
        dir.mkdirs();
        // An existing shot with the same name is overwritten.
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Lets the stub server answer and the main looper run the callbacks. */
    static void waitFor(BooleanSupplier done) {
        // At most 250 rounds of 20 ms, about 5 s. The sleep gives the stub server's thread time to
        // answer, and the idle runs whatever that answer posted.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // One last idle runs callbacks posted after the final check, before the result is judged.
        ShadowLooper.idleMainLooper();
        assertTrue("timed out", done.getAsBoolean());
    }
}
