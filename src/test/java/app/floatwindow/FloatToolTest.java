/*
 * Drives the floating tool window from a started main screen, against a stub server on port 8089,
 * using the FloatSupport helpers to flip the float switch, find the overlay windows and remove the
 * tool afterwards. Each test gets a fresh main screen with a VIP user from setUp, and tearDown
 * hides the tool held by the shared FloatWindowManager so its toolShown flag and windows do not
 * carry into the next test. The tests read toolShown, the overlay window count, group visibility
 * and the window's LayoutParams.x after synthetic touch events, and also cover the path where the
 * overlay app-op is refused.
 */
package app.floatwindow;

import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Context;
import android.os.Process;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.evriza.daquan.MyApplication;
import com.evriza.daquan.R;
import com.evriza.daquan.bean.UserInfo;
import com.evriza.daquan.databinding.FloatToolLeftBinding;
import com.evriza.daquan.ui.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import stub.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The float switch and the tool: shown, hidden, permission asked, groups opened, drag and snap. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FloatToolTest {
    private StubServer server;
    private MainActivity main;

    @Before
    public void setUp() {
        // The server must be up before startMain, which waits until the user info with an id has
        // been loaded.
        server = StubServer.start(8089);
        main = FloatSupport.startMain();
    }

    @After
    public void tearDown() {
        // If startMain threw, main stays null and there is no tool to close, but the server below
        // is still stopped.
        if (main != null) {
            FloatSupport.closeTool(main);
        }
        // Stopping here lets the next test start its own server on the same port.
        server.stop();
    }

    @Test
    public void theFloatSwitchShowsAndHidesTheTool() throws Exception {
        // Counting the windows first, rather than assuming none, keeps the check right if the
        // activity already has windows in the shadow window manager.
        int before = FloatSupport.overlays(main).size();
        FloatSupport.flipFloatSwitch(main);
        assertTrue(FloatWindowManager.instance.toolShown);
        // Exactly one window is added, and the tool helper reads the last one.
        assertEquals(before + 1, FloatSupport.overlays(main).size());
        FloatToolLeftBinding tool = FloatSupport.tool(main);
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) tool.getRoot().getLayoutParams();
        assertEquals(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, params.type);
        tool.imageView.performClick();
        ShadowLooper.idleMainLooper();
        // Writes a PNG of the screen with the opened tool drawn at its window position; nothing is
        // asserted on it.
        FloatSupport.shot(main, tool.getRoot(), "tool");

        // A second pass through the VIP page hides the tool and removes its window, so the count
        // returns to its earlier value.
        FloatSupport.flipFloatSwitch(main);
        assertFalse(FloatWindowManager.instance.toolShown);
        assertEquals(before, FloatSupport.overlays(main).size());
    }

    @Test
    public void theHomeHeaderButtonTogglesTheToolThroughTheVipPageForAVipOnly() {
        UserInfo vip = MyApplication.getUserInfo();
        // A new UserInfo carries none of the VIP flag startMain set, so coming back from the VIP
        // page must leave the tool hidden.
        MyApplication.setUserInfo(new UserInfo());
        backFromVipPage();
        assertFalse(FloatWindowManager.instance.toolShown);
        MyApplication.setUserInfo(vip);
        backFromVipPage();
        assertTrue(FloatWindowManager.instance.toolShown);
    }

    /**
     * The header button starts the VIP page for a result; answering it with RESULT_CANCELED and
     * idling runs the callback that decides on the tool. If the tap starts nothing,
     * getNextStartedActivityForResult returns null and this throws.
     */
    private void backFromVipPage() {
        main.homeFragment.binding.ivNotice.performClick();
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, android.app.Activity.RESULT_CANCELED, null);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void withoutTheOverlayPermissionTheUserIsSentToTheSystemScreen() {
        AppOpsManager appOps = (AppOpsManager) main.getSystemService(Context.APP_OPS_SERVICE);
        // MODE_ERRORED on this op makes the app see no overlay permission, so the switch shows the
        // explanation dialog instead of the tool.
        shadowOf(appOps).setMode("android:system_alert_window", Process.myUid(), main.getPackageName(), AppOpsManager.MODE_ERRORED);
        FloatSupport.flipFloatSwitch(main);
        assertFalse(FloatWindowManager.instance.toolShown);

        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView confirm = dialog.findViewById(R.id.text4);
        assertEquals("去开启", confirm.getText().toString());
        confirm.performClick();
        // The confirm button starts the system overlay settings screen for a result with request
        // code 201; the tool stays hidden because that screen has not answered.
        ShadowActivity.IntentForResult next = shadowOf(main).getNextStartedActivityForResult();
        assertEquals("android.settings.action.MANAGE_OVERLAY_PERMISSION", next.intent.getAction());
        assertEquals(201, next.requestCode);
        assertFalse(FloatWindowManager.instance.toolShown);
    }

    @Test
    public void theToolButtonOpensAndClosesTheGroups() {
        FloatSupport.flipFloatSwitch(main);
        FloatToolLeftBinding tool = FloatSupport.tool(main);
        // No looper idle is needed: the groups change visibility within the click itself.
        tool.imageView.performClick();
        assertEquals(View.VISIBLE, tool.groupRecord.getVisibility());
        assertEquals(View.VISIBLE, tool.groupCollect.getVisibility());
        assertEquals(View.VISIBLE, tool.groupWorks.getVisibility());
        tool.imageView.performClick();
        assertEquals(View.GONE, tool.groupRecord.getVisibility());
        assertEquals(View.GONE, tool.groupWorks.getVisibility());
    }

    @Test
    public void aDraggedToolSnapsToTheNearerSideAndOpensTowardsTheScreen() {
        FloatSupport.flipFloatSwitch(main);
        FloatToolLeftBinding tool = FloatSupport.tool(main);
        // Idling lets the window lay out, so getRoot().getWidth() below is its real width and not
        // 0.
        ShadowLooper.idleMainLooper();
        View button = tool.imageView;
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) tool.getRoot().getLayoutParams();
        int screenWidth = main.getResources().getDisplayMetrics().widthPixels;

        // A drag of 60% of the screen width leaves the window past the middle, so it snaps to the
        // right; advancing the main clock one second lets delayed snap work finish. With a 320 px
        // screen and a 60 px window, x ends at 260.
        drag(button, screenWidth * 0.6f);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(screenWidth - tool.getRoot().getWidth(), params.x);
        // The tap that ends a drag opens nothing.
        assertEquals(View.GONE, tool.groupRecord.getVisibility());

        long time = SystemClock.uptimeMillis();
        // Down and up at the same point, with no move between, make a tap that opens the groups.
        button.dispatchTouchEvent(touch(time, MotionEvent.ACTION_DOWN, 0));
        button.dispatchTouchEvent(touch(time, MotionEvent.ACTION_UP, 0));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, tool.groupRecord.getVisibility());
        ViewGroup row = (ViewGroup) tool.getRoot();
        // On the right edge the button's container is the row's last child, so the groups lie to
        // its left, inside the screen.
        assertEquals(button.getParent(), row.getChildAt(row.getChildCount() - 1));
        // The wider window still ends at the right edge.
        assertEquals(screenWidth - tool.getRoot().getWidth(), params.x);

        // The same drag to the left snaps the window to x 0.
        drag(button, -screenWidth * 0.6f);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(0, params.x);
    }

    /** The window follows the finger, so the finger stays over the button while the screen point moves. */
    private static void drag(View view, float dx) {
        // All four events share one down time, so they form a single gesture that moves in two
        // steps.
        long time = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(touch(time, MotionEvent.ACTION_DOWN, 0));
        view.dispatchTouchEvent(touch(time, MotionEvent.ACTION_MOVE, dx / 2));
        view.dispatchTouchEvent(touch(time, MotionEvent.ACTION_MOVE, dx));
        view.dispatchTouchEvent(touch(time, MotionEvent.ACTION_UP, dx));
    }

    private static MotionEvent touch(long downTime, int action, float dx) {
        // The event starts at raw x 10 + dx; offsetLocation then moves only the view-local x back
        // to 10. With dx 200, getRawX is 210 while getX stays 10, as when a finger moves with a
        // window that follows it.
        MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, 10 + dx, 10, 0);
        event.offsetLocation(-dx, 0);
        return event;
    }
}
