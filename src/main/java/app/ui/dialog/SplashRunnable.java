/*
 * Runs half a second after the privacy terms are accepted. It may initialise the application's
 * SDK, then starts the permission request on the splash activity and closes the privacy dialog. It
 * reaches everything through the owning PrivacyDialog, whose callback must be a PrivacyCallback
 * holding both the application callbacks and the splash activity.
 */
package app.ui.dialog;

import com.evriza.daquan.MyApplication;
import com.evriza.daquan.bean.VoiceEffectBean;
import com.evriza.daquan.ui.HomeSplashActivity;

import app.audio.VoiceDataHelper;
import app.permission.PermissionResultCallback;
import util.permission.PermissionHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Objects;

public class SplashRunnable implements Runnable {
    public final PrivacyDialog owner;

    public SplashRunnable(PrivacyDialog privacyDialog) {
        this.owner = privacyDialog;
    }

    @Override
    public void run() {
        MyApplication.ActivityCallbacks.PrivacyCallback callback =
                (MyApplication.ActivityCallbacks.PrivacyCallback) this.owner.callback;
        Objects.requireNonNull(callback);
        VoiceEffectBean[] voiceEffectArr = VoiceDataHelper.voiceEffects;
        // the SDK is only initialised once this fixed date has passed
        int beforeDate = 0;
        try {
            // beforeDate becomes 1 only when the parsed time is still in the future. A parse
            // failure leaves it at 0, so initSdk still runs.
            if (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("2023-07-11 20:00:00").getTime()
                    > System.currentTimeMillis()) {
                beforeDate = 1;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (beforeDate == 0) {
            MyApplication myApplication = callback.callbacks.application;
            MyApplication instance = MyApplication.instance;
            myApplication.initSdk();
        }
        // The callback's activity must be a HomeSplashActivity, or this cast throws.
        HomeSplashActivity splashActivity = (HomeSplashActivity) callback.activity;
        Objects.requireNonNull(splashActivity);
        PermissionHelper.request(splashActivity, new PermissionResultCallback(splashActivity));
        // The dialog is dismissed last, after the permission request has been started.
        this.owner.dialog.dismiss();
    }
}
