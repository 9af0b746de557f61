/*
 * Receives WeChat's response intents. onCreate or onNewIntent hands the intent to
 * MyApplication.wxApi with this activity as handler, so that onResp can run, and then finishes the
 * activity. A successful sign-in posts its code on the default EventBus; any other response shows
 * a toast.
 */
package com.evriza.daquan.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.evriza.daquan.MyApplication;
import com.evriza.daquan.bean.EB_WxLoginCode;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

import app.base.common.tools.AccountRefresher;

/**
 * WeChat starts this screen with the answer to a sign-in; the auth code goes to LoginActivity as
 * an EB_WxLoginCode event and the screen closes at once.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApplication.wxApi.handleIntent(getIntent(), this);
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest response.
        setIntent(intent);
        MyApplication.wxApi.handleIntent(intent, this);
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Needs both an auth response and ERR_OK; another response type or any error code takes
        // the toast branch.
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventBus.getDefault().post(new EB_WxLoginCode(((SendAuth.Resp) resp).code));
        } else {
            AccountRefresher.showToast(this, "\u5fae\u4fe1\u767b\u5f55\u5931\u8d25");
        }
    }
}
