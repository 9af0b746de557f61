package com.evriza.daquan.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.evriza.daquan.bean.EB_ClickEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.permission.PermissionResultCallback;
import util.permission.PermissionHelper;

/**
 * The launcher. MyApplication's activity callbacks show the privacy dialog here until the user
 * agrees; then the permissions are asked and the main screen opens.
 */
public class HomeSplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Registered before super.onCreate, which runs the application's activity-created
        // callbacks, so this subscriber is already in place when they run.
        EventBus.getDefault().register(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Without this, EventBus keeps a reference to the destroyed activity and keeps delivering
        // events to it.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * The consent is kept, so later starts skip the dialog.
     */
    @Subscribe
    public void onClickEvent(EB_ClickEvent event) {
        // commit writes synchronously, so the flag is stored before this call returns.
        getSharedPreferences("JUZHEN_Account_DATA", MODE_PRIVATE).edit().putBoolean("agree", event.agree).commit();
    }

    public void next() {
        // The outcome returns through onRequestPermissionsResult below.
        PermissionHelper.request(this, new PermissionResultCallback(this));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionHelper.onRequestPermissionsResult(requestCode, grantResults);
    }
}
