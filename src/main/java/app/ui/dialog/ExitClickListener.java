/*
 * Handles the exit button of PrivacyDialog. It logs an analytics event, finishes the dialog's
 * activity and the activity held by the privacy callback, then dismisses the dialog.
 */
package app.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.evriza.daquan.MyApplication;
import com.umeng.analytics.MobclickAgent;

public class ExitClickListener implements View.OnClickListener {
    public final PrivacyDialog owner;

    public ExitClickListener(PrivacyDialog privacyDialog) {
        this.owner = privacyDialog;
    }

    @Override
    public void onClick(View v) {
        // The context must be an Activity and the callback a
        // MyApplication.ActivityCallbacks.PrivacyCallback, or the casts below throw
        // ClassCastException.
        Context context = this.owner.context;
        if (context != null) {
            MobclickAgent.onEventObject(context, "00005", null);
        }
        ((Activity) this.owner.context).finish();
        ((MyApplication.ActivityCallbacks.PrivacyCallback) this.owner.callback).activity.finish();
        this.owner.dialog.dismiss();
    }
}
