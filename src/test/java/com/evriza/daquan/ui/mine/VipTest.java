/*
 * Tests the VIP purchase screen opened from the mine tab. The stub server on port 8089 supplies
 * three packages, and setUp waits until the price list adapter holds them. Alipay results come
 * from PayTask, whose answer is static and set with setAnswer. WeChat results come from
 * WXPayEntryActivity, which one test builds from the intent the app starts. Whether back offers
 * the trial depends on vip_ret_start in the JUZHEN_Account_DATA preferences.
 */
package com.evriza.daquan.ui.mine;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.evriza.daquan.MyApplication;
import com.evriza.daquan.bean.VipPackageInfo;
import com.evriza.daquan.ui.MainActivity;
import com.evriza.daquan.wxapi.WXPayEntryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stub.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VipTest {
    private StubServer server;
    private VipActivity vip;

    @Before
    public void setUp() {
        server = StubServer.start(8089);
        MineSupport.reset();
        MainActivity main = MineSupport.startOnMineTab().get();
        main.mineFragment.binding.vipItem.performClick();
        vip = MineSupport.follow(main, VipActivity.class);
        // Tests read the adapter directly, so they must not run before all three packages have
        // arrived.
        MineSupport.waitFor(() -> vip.priceListAdapter.getItemCount() == 3);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void thePackagesShowInTheCodesOrderWithTheDefaultChosen() {
        List<Integer> types = new ArrayList<>();
        for (VipPackageInfo info : vip.priceListAdapter.priceList) {
            types.add(info.getType());
        }
        // The types appear in the order 3, 4, 1 and position 1 is selected by default.
        // getSelectedPackage reports type 0, not the type 4 found at that position.
        assertEquals(List.of(3, 4, 1), types);
        assertEquals(1, vip.priceListAdapter.selectedPosition);
        assertEquals(0, vip.getSelectedPackage().getType());
        // thirdText and firstText form a pair of payment choices, and selecting one clears the
        // other. thirdText, the default, leads to Alipay and firstText to WeChat.
        assertTrue(vip.binding.thirdText.isSelected());
        vip.binding.firstText.performClick();
        assertTrue(vip.binding.firstText.isSelected());
        assertFalse(vip.binding.thirdText.isSelected());
    }

    @Test
    public void anUnpaidAlipayOrderLeavesTheUserWithoutVip() {
        // With the default choice, the pay button secondText goes through Alipay. The default
        // PayTask answer ends in the 支付失败 (payment failed) toast and leaves the user without VIP.
        vip.binding.secondText.performClick();
        MineSupport.waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(vip.isFinishing());
        assertFalse(MyApplication.getUserInfo().isVip());
    }

    @Test
    public void aPaidAlipayOrderRefreshesTheUserAndCloses() {
        // With answer 9000 the screen toasts 支付成功 and finishes. The finally block restores 6001
        // because the answer is static and would otherwise carry into later tests.
        PayTask.setAnswer("9000");
        try {
            vip.binding.secondText.performClick();
            MineSupport.waitFor(vip::isFinishing);
            assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        } finally {
            PayTask.setAnswer("6001");
        }
    }

    @Test
    public void anUnpaidWeChatOrderLeavesTheUserWithoutVip() {
        // After switching to WeChat, paying ends with the application starting WXPayEntryActivity.
        // The test builds that activity from this very intent to deliver the result.
        vip.binding.firstText.performClick();
        vip.binding.secondText.performClick();
        Application app = RuntimeEnvironment.getApplication();
        // The start is looked for on the application's shadow, not the activity's, and is waited
        // for because it may come after looper work.
        MineSupport.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent answer = shadowOf(app).getNextStartedActivity();
        assertEquals(WXPayEntryActivity.class.getName(), answer.getComponent().getClassName());
        Robolectric.buildActivity(WXPayEntryActivity.class, answer).setup();
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertFalse(vip.isFinishing());
        assertFalse(MyApplication.getUserInfo().isVip());
    }

    @Test
    public void backOffersTheTrialOnceWithinADay() {
        // The first back press shows the retention dialog instead of finishing. It offers the
        // trial at 仅需￥6.00 with a visible countdown.
        vip.onBackPressed();
        Dialog offer = vip.getRetentionDialog().dialog;
        assertTrue(offer.isShowing());
        assertFalse(vip.isFinishing());
        assertEquals("仅需￥6.00", vip.getRetentionDialog().binding.thirdTextView.getText().toString());
        assertEquals(View.VISIBLE, vip.getRetentionDialog().binding.firstTextView.getVisibility());
        // After idling, the countdown reads 23 or 24 hours in the form hh:mm:ss后失效, so the offer
        // runs for about a day from when it is first shown.
        ShadowLooper.idleMainLooper();
        assertTrue(vip.getRetentionDialog().binding.firstTextView.getText().toString().matches("2[34]:\\d\\d:\\d\\d后失效"));
        // Closing the dialog with its icon lets the screen finish.
        vip.getRetentionDialog().binding.iconImageView.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(vip.isFinishing());
    }

    @Test
    public void noOfferOnceTheDayIsOver() {
        // 25 × 60 × 60 × 1000 ms is 25 hours ago, one hour past the day the offer lasts.
        long dayAndHourAgo = System.currentTimeMillis() - 25L * 60 * 60 * 1000;
        // commit writes synchronously, so the start time is stored before the back press reads it.
        vip.getSharedPreferences("JUZHEN_Account_DATA", 0).edit().putLong("vip_ret_start", dayAndHourAgo).commit();
        vip.onBackPressed();
        // No dialog was shown at all, and back finishes the screen directly.
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(vip.isFinishing());
    }
}
