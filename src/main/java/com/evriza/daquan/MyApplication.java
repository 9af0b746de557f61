/*
 * Keeps process-wide state in static fields that any class can reach without a Context. onCreate
 * stores the running instance and registers ActivityCallbacks, which acts only when a
 * HomeSplashActivity is first created. If AccountPrefs records consent, it calls initSdk and lets
 * the splash continue; otherwise it shows a PrivacyDialog built with a PrivacyCallback that holds
 * the callbacks and the activity. deviceId and wxApi stay null until initSdk runs. The user id
 * lives in a private preferences file, while the UserInfo lives only in memory.
 */
package com.evriza.daquan;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;

import com.evriza.daquan.bean.UserInfo;
import com.evriza.daquan.ui.HomeSplashActivity;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

import app.audio.AccountPrefs;
import app.callback.AgreementCallback;
import app.ui.dialog.PrivacyDialog;

/**
 * Holds the app-wide state: the current account, the device id and the WeChat API. Until the user
 * agrees to the privacy terms, the splash screen shows the privacy dialog.
 */
public class MyApplication extends Application {
    public static final String WX_APP_ID = "wx_app_id";

    /**
     * Set in onCreate and returned by every static accessor below, so they all give null if called
     * before the Application is created.
     */
    public static MyApplication instance;
    public static Map<String, Object> cachedFlags = new HashMap<>();
    public static String deviceId;
    public static IWXAPI wxApi;
    private static UserInfo userInfo;

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the callbacks are registered, so the static accessors already work when
        // the first activity is created.
        instance = this;
        registerActivityLifecycleCallbacks(new ActivityCallbacks(this));
    }

    public static MyApplication getInstance() {
        return instance;
    }

    public static MyApplication getApp() {
        return instance;
    }

    public static Context appContext() {
        return instance;
    }

    public static Context context() {
        return instance;
    }

    /**
     * Before any answer from the server the user is a visitor.
     */
    public static UserInfo getUserInfo() {
        // While nothing is set, each call builds a fresh UserInfo, so callers get a visitor, but
        // nothing they change on that object is kept.
        return userInfo == null ? new UserInfo() : userInfo;
    }

    public static void setUserInfo(UserInfo info) {
        userInfo = info;
    }

    /**
     * Named apart from Context.getUserId(), which the framework declares on every Application.
     */
    public static String getAccountUserId() {
        // Reads from the app's private preferences and gives an empty string when no id was saved;
        // it throws if instance is still null.
        return instance.getSharedPreferences("JUZHEN_Account_DATA", MODE_PRIVATE).getString("userId", "");
    }

    public static void saveUserId(String userId) {
        // commit writes to disk synchronously on the calling thread.
        instance.getSharedPreferences("JUZHEN_Account_DATA", MODE_PRIVATE).edit().putString("userId", userId).commit();
    }

    public static void setUserId(String userId) {
        saveUserId(userId);
    }

    /**
     * Starts what needs the user's consent: the device id and the WeChat API.
     */
    public void initSdk() {
        deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        // Passing true asks the WeChat SDK to check the app signature; registerApp then registers
        // WX_APP_ID with WeChat.
        wxApi = WXAPIFactory.createWXAPI(this, WX_APP_ID, true);
        wxApi.registerApp(WX_APP_ID);
    }

    public static class ActivityCallbacks implements ActivityLifecycleCallbacks {
        public final MyApplication application;

        public ActivityCallbacks(MyApplication application) {
            this.application = application;
        }

        /**
         * The splash screen asks for consent until it is given; once given it goes straight on.
         */
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // A null savedInstanceState means a first creation, so recreating the splash after a
            // configuration change neither repeats the dialog nor runs initSdk again.
            if (activity instanceof HomeSplashActivity && savedInstanceState == null) {
                if (AccountPrefs.isAgreed(activity)) {
                    application.initSdk();
                    ((HomeSplashActivity) activity).next();
                } else {
                    new PrivacyDialog(activity, new PrivacyCallback(this, activity));
                }
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }

        public static class PrivacyCallback implements AgreementCallback {
            public final ActivityCallbacks callbacks;
            public final Activity activity;

            public PrivacyCallback(ActivityCallbacks callbacks, Activity activity) {
                this.callbacks = callbacks;
                this.activity = activity;
            }
        }
    }
}
