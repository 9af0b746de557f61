/*
 * Handles the agree button of PrivacyDialog. It posts an EB_ClickEvent(true) on the default
 * EventBus and logs an analytics event when the context is set. Half a second later it runs
 * SplashRunnable, which continues startup and closes the dialog.
 */
package app.ui.dialog;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import com.evriza.daquan.bean.EB_ClickEvent;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;

import java.util.Objects;

public final class PrivacyAgreeListener implements View.OnClickListener {
    public final PrivacyDialog dialog;

    public PrivacyAgreeListener(PrivacyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        PrivacyDialog privacyDialog = this.dialog;
        Objects.requireNonNull(privacyDialog);
        EventBus.getDefault().post(new EB_ClickEvent(true));
        Context context = privacyDialog.context;
        if (context != null) {
            MobclickAgent.onEventObject(context, "00004", null);
        }
        // new Handler() binds to the calling thread's looper, here the UI thread handling the
        // click, so SplashRunnable runs on that thread after 500 ms.
        new Handler().postDelayed(new SplashRunnable(privacyDialog), 500L);
    }
}
