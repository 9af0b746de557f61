/*
 * Tests the mine tab of MainActivity, started through MineSupport as a visitor with the agreement
 * accepted and permissions granted, against the stub server. open clicks an entry, takes the
 * started intent and names it by its simple class name, adding the int "type" extra when present.
 * For example, WebViewActivity started with type 0 reads "WebViewActivity0". Other tests cover the
 * VIP entry for a VIP user, the push switch stored in shared preferences, and the delay chosen in
 * a dialog.
 */
package com.evriza.daquan.ui.mine;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evriza.daquan.MyApplication;
import com.evriza.daquan.R;
import com.evriza.daquan.bean.UserInfo;
import com.evriza.daquan.databinding.FragmentMineBinding;
import com.evriza.daquan.ui.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.base.common.tools.AccountRefresher;
import app.ui.clicklisteners.VoiceDetailLauncher;
import stub.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    private StubServer server;
    private MainActivity main;
    private FragmentMineBinding binding;

    @Before
    public void setUp() {
        server = StubServer.start(8089);
        MineSupport.reset();
        main = MineSupport.startOnMineTab().get();
        binding = main.mineFragment.binding;
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private String open(View entry) {
        entry.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        String name = next.getComponent().getClassName();
        // hasExtra is checked first, so the -1 default of getIntExtra is never returned and
        // entries without the extra get no suffix.
        return name.substring(name.lastIndexOf('.') + 1) + (next.hasExtra("type") ? next.getIntExtra("type", -1) : "");
    }

    @Test
    public void aVisitorReachesEachEntry() {
        assertEquals("立即登录", binding.tvNickname.getText().toString());
        // A visitor sees the sign-in label and no account entry.
        assertEquals(View.GONE, binding.accountItem.getVisibility());
        assertEquals("1.0", binding.tvVersion.getText().toString());
        assertEquals("LoginActivity", open(binding.tvNickname));
        assertEquals("VipActivity", open(binding.vipItem));
        assertEquals("MyLikeActivity", open(binding.myLikeItem));
        assertEquals("MyVoiceActivity", open(binding.myVoiceItem));
        assertEquals("TutorialEntryActivity", open(binding.tutorialItem));
        assertEquals("PermissionSettingActivity", open(binding.permissionSettingItem));
        assertEquals("ContactUsActivity", open(binding.contactUsItem));
        assertEquals("SuggestionActivity", open(binding.suggestionItem));
        assertEquals("AboutUsActivity", open(binding.tvVersion));
        // The entries are labelled as the pages they open: 0 the user agreement, 1 the privacy policy.
        assertEquals("WebViewActivity0", open(binding.webViewAltItem));
        assertEquals("WebViewActivity1", open(binding.webViewItem));
    }

    @Test
    public void aVipUserIsToldInsteadOfSentToTheVipPage() {
        // A user parsed from JSON with isVip true and isVisitor false; with it set, the VIP entry
        // shows a toast and starts nothing.
        MyApplication.setUserInfo(AccountRefresher.fromJson("{\"isVip\":true,\"isVisitor\":false}", UserInfo.class));
        binding.vipItem.performClick();
        assertEquals("您已是尊贵的Vip用户", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void thePushSwitchKeepsItsState() {
        binding.pushSwitch.performClick();
        assertTrue(binding.pushSwitch.isSelected());
        // The switch state is stored under "pushStatus" in the "JUZHEN_Account_DATA" preferences;
        // the second read defaults to true, so it passes only when false was written.
        assertTrue(main.getSharedPreferences("JUZHEN_Account_DATA", 0).getBoolean("pushStatus", false));
        binding.pushSwitch.performClick();
        assertFalse(main.getSharedPreferences("JUZHEN_Account_DATA", 0).getBoolean("pushStatus", true));
    }

    @Test
    public void theChosenDelayIsTheOneSharingWaits() {
        binding.delayItem.performClick();
        // Idling lets the dialog fragment's pending transaction commit so it can be found by its
        // "DelayDialog" tag.
        ShadowLooper.idleMainLooper();
        DialogFragment dialog = (DialogFragment) main.mineFragment.getChildFragmentManager().findFragmentByTag("DelayDialog");
        RecyclerView list = dialog.getDialog().findViewById(R.id.recycler_view);
        // The dialog's list is measured and laid out by hand over 1000 by 2000 pixels so that a
        // holder exists for position 3.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        ShadowLooper.idleMainLooper();
        // Picking position 3 sets a 3 second delay on the shared launcher and removes the dialog.
        assertEquals(3L, VoiceDetailLauncher.INSTANCE.getDelaySeconds());
        assertFalse(dialog.isAdded());
    }
}
