/*
 * Tests the account screen's two exits for a signed-in WeChat user. setUp signs in with a fixed
 * code, records the user id, resumes the main screen so the mine tab shows the account entry, and
 * opens AdminAccountActivity through it. confirm presses the dialog's text4 button, waits until
 * the account screen finishes and checks the app is back to a visitor. Signing in again with the
 * same code tells the exits apart: logout keeps the user id, while cancelling the account yields a
 * new one.
 */
package com.evriza.daquan.ui.mine;

import android.app.Dialog;

import com.evriza.daquan.MyApplication;
import com.evriza.daquan.R;
import com.evriza.daquan.ui.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stub.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    private StubServer server;
    private ActivityController<MainActivity> main;
    private AdminAccountActivity account;
    private String userId;

    @Before
    public void setUp() {
        server = StubServer.start(8089);
        MineSupport.reset();
        main = MineSupport.startOnMineTab();
        MineSupport.logIn("wx-account-test");
        userId = MyApplication.getUserInfo().getUserId();
        // Pausing and resuming makes the mine fragment redraw for the signed-in user, which shows
        // the account entry clicked next.
        main.pause().resume();
        main.get().mineFragment.binding.accountItem.performClick();
        account = MineSupport.follow(main.get(), AdminAccountActivity.class);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.text4).performClick();
        MineSupport.waitFor(account::isFinishing);
        assertTrue(MyApplication.getUserInfo().isVisitor());
        main.pause().resume();
        assertEquals("立即登录", main.get().mineFragment.binding.tvNickname.getText().toString());
    }

    @Test
    public void logoutReturnsToAVisitor() {
        account.binding.nameText.performClick();
        confirm();
        // The WeChat account is still there: signing in again finds the same user.
        MineSupport.logIn("wx-account-test");
        assertEquals(userId, MyApplication.getUserInfo().getUserId());
    }

    @Test
    public void cancellingTheAccountDropsItForGood() {
        account.binding.titleText.performClick();
        confirm();
        MineSupport.logIn("wx-account-test");
        assertNotEquals(userId, MyApplication.getUserInfo().getUserId());
    }
}
