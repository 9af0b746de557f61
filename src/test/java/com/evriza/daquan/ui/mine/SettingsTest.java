/*
 * Drives the mine tab's smaller screens. Before each test a stub HTTP server starts on port 8089,
 * MineSupport state is reset and MainActivity is opened on the mine tab. Each test clicks an item
 * on the mine fragment, takes the screen it started through MineSupport.follow, and checks views,
 * toasts, the clipboard or the next started intent. tearDown stops the server so the next test can
 * bind the same port again.
 */
package com.evriza.daquan.ui.mine;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.webkit.WebView;
import android.widget.TextView;

import com.evriza.daquan.R;
import com.evriza.daquan.ui.MainActivity;
import com.evriza.daquan.ui.WebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stub.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The mine tab's smaller screens: contact, feedback, permissions and the two web pages.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private StubServer server;
    private MainActivity main;

    @Before
    public void setUp() {
        // Started before MainActivity is built, so the server is already listening when the
        // screens come up.
        server = StubServer.start(8089);
        // Reset before startOnMineTab, so each test opens the tab from the same starting point.
        MineSupport.reset();
        main = MineSupport.startOnMineTab().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void contactUsCopiesTheQqGroup() {
        main.mineFragment.binding.contactUsItem.performClick();
        ContactUsActivity contact = MineSupport.follow(main, ContactUsActivity.class);
        // The group number comes from the string resource, so the test holds whatever value the
        // build defines.
        String group = contact.getString(R.string.qq_group);
        assertEquals("QQ群：" + group, contact.binding.titleText.getText().toString());
        // Clicking the title copies only the number, without the QQ群： prefix that the label shows,
        // and confirms with a toast.
        contact.binding.titleText.performClick();
        ClipboardManager clipboard = (ClipboardManager) contact.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(group, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已将QQ群号复制到粘贴板", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedbackNeedsBothFields() {
        main.mineFragment.binding.suggestionItem.performClick();
        SuggestionActivity suggestion = MineSupport.follow(main, SuggestionActivity.class);
        // Picking a feedback type only marks that view as selected; submitting still needs both
        // text fields.
        suggestion.binding.secondTextView.performClick();
        assertTrue(suggestion.binding.secondTextView.isSelected());
        suggestion.binding.fourthTextView.performClick();
        // Submit checks the content first and the contact second, so each missing field produces
        // its own toast in that order.
        assertEquals("请输入意见建议内容", ShadowToast.getTextOfLatestToast());
        suggestion.binding.editText.setText("希望多一些音效");
        // The counter shows typed characters over the 400 limit: 希望多一些音效 has seven characters,
        // giving 7/400.
        assertEquals("7/400", suggestion.binding.fifthTextView.getText().toString());
        suggestion.binding.fourthTextView.performClick();
        assertEquals("请输入您的联系方式", ShadowToast.getTextOfLatestToast());
        assertFalse(suggestion.isFinishing());
        suggestion.binding.contactInput.setText("12345");
        suggestion.binding.fourthTextView.performClick();
        // With content and contact both filled in, submitting finishes the screen.
        assertTrue(suggestion.isFinishing());
    }

    @Test
    public void permissionIconsShowTheGrantsAndLeadToTheSettings() {
        // Only storage is denied, so the first and third icons show as granted and the fourth does
        // not. Clicking that unselected icon opens the app's details page in the system settings.
        shadowOf(main.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        main.mineFragment.binding.permissionSettingItem.performClick();
        PermissionSettingActivity settings = MineSupport.follow(main, PermissionSettingActivity.class);
        assertTrue(settings.binding.firstImageView.isSelected());
        assertTrue(settings.binding.thirdImageView.isSelected());
        assertFalse(settings.binding.fourthImageView.isSelected());
        settings.binding.fourthImageView.performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, next.getAction());
        // With every grant in place there is nothing to send the user to.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The earlier intent was already taken off the queue above, so null here means this click
        // started nothing new.
        settings.binding.firstImageView.performClick();
        assertNull(shadowOf(settings).getNextStartedActivity());
    }

    @Test
    public void theLoginLinksOpenThePagesTheyName() {
        // The nickname opens LoginActivity. Each of its two links starts WebViewActivity on a
        // local asset page.
        main.mineFragment.binding.tvNickname.performClick();
        LoginActivity login = MineSupport.follow(main, LoginActivity.class);
        login.binding.loginText.performClick();
        WebViewActivity page = MineSupport.follow(login, WebViewActivity.class);
        // The login link reads 《隐私政策》 (privacy policy) and loads privacy_policy.html from the
        // assets.
        assertEquals("《隐私政策》", login.binding.loginText.getText().toString());
        assertEquals("file:///android_asset/privacy_policy.html", shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
        login.binding.registerText.performClick();
        // Following from the login screen again picks up the second WebViewActivity, which is
        // titled 用户协议 (user agreement) and loads user_agreement.html.
        page = MineSupport.follow(login, WebViewActivity.class);
        assertEquals("用户协议", ((TextView) page.findViewById(R.id.web_title)).getText().toString());
        assertEquals("file:///android_asset/user_agreement.html", shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
    }
}
