/*
 * Tests the WeChat sign-in flow from the login screen, which setUp opens by clicking the nickname
 * on the mine tab as a visitor. One click on loginLayout lets registerLayout go ahead, and
 * WeChat's answer arrives as an intent to WXEntryActivity. Building that activity with the intent
 * completes sign-in and closes the login screen. A second click on loginLayout undoes the first,
 * so sign-in is refused with a toast and nothing starts.
 */
package com.evriza.daquan.ui.mine;

import android.content.Intent;
import android.view.View;

import com.evriza.daquan.MyApplication;
import com.evriza.daquan.bean.UserInfo;
import com.evriza.daquan.databinding.FragmentMineBinding;
import com.evriza.daquan.ui.MainActivity;
import com.evriza.daquan.wxapi.WXEntryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.audio.AccountPrefs;
import stub.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private StubServer server;
    private ActivityController<MainActivity> main;
    private LoginActivity login;

    @Before
    public void setUp() {
        server = StubServer.start(8089);
        MineSupport.reset();
        main = MineSupport.startOnMineTab();
        main.get().mineFragment.binding.tvNickname.performClick();
        login = MineSupport.follow(main.get(), LoginActivity.class);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void weChatSignInTurnsTheVisitorIntoAUser() {
        // The visitor's token is kept to prove that sign-in replaces it.
        String visitorToken = AccountPrefs.getToken(login);
        login.binding.loginLayout.performClick();
        login.binding.registerLayout.performClick();
        // WeChat's stand-in answers through the app's own entry screen.
        Intent answer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WXEntryActivity.class.getName(), answer.getComponent().getClassName());
        Robolectric.buildActivity(WXEntryActivity.class, answer).setup();
        MineSupport.waitFor(login::isFinishing);

        UserInfo user = MyApplication.getUserInfo();
        assertFalse(user.isVisitor());
        // The signed-in id is also stored as the account user id.
        assertEquals(user.getUserId(), MyApplication.getAccountUserId());
        assertFalse(visitorToken.equals(AccountPrefs.getToken(login)));
        // The mine fragment shows the new state only after a pause and resume.
        main.pause().resume();
        FragmentMineBinding binding = main.get().mineFragment.binding;
        assertEquals(user.getNikeName(), binding.tvNickname.getText().toString());
        assertEquals(View.VISIBLE, binding.accountItem.getVisibility());
    }

    @Test
    public void signInIsRefusedWithoutTheAgreement() {
        login.binding.loginLayout.performClick();
        login.binding.loginLayout.performClick();
        login.binding.registerLayout.performClick();
        assertEquals("请先勾选同意《用户协议》和《隐私政策》", ShadowToast.getTextOfLatestToast());
        // Nothing is started and the login screen stays open.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(login.isFinishing());
    }
}
