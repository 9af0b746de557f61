// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk; sign-in and pay need the WeChat app and
// its services, which are not rebuilt here). It plays the WeChat app's part: a sign-in request is
// answered at once with an auth code for the one WeChat account of this install, and a payment
// request is answered unpaid; each answer starts the app's own <package>.wxapi entry activity, as
// WeChat does. Only a test may make it answer payments as paid (setPayAnswer).
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.util.UUID;

public final class StandInWXAPI implements IWXAPI {
    private static final String KEY_TYPE = "_stand_in_wxapi_type";
    private static final String KEY_ERR_CODE = "_stand_in_wxapi_err_code";
    private static final String KEY_CODE = "_stand_in_wxapi_code";
    private static final String KEY_STATE = "_stand_in_wxapi_state";
    private static final String KEY_PREPAY_ID = "_stand_in_wxapi_prepay_id";
    private static final String KEY_EXT_DATA = "_stand_in_wxapi_ext_data";
    private static final int TYPE_AUTH = 1;
    private static final int TYPE_PAY = 5;

    private static int payAnswer = BaseResp.ErrCode.ERR_USER_CANCEL;

    private final Context context;
    private final String appId;
    private boolean registered;

    StandInWXAPI(Context context, String appId) {
        this.context = context;
        this.appId = appId;
    }

    /** For tests only: the errCode later payments are answered with (0 = paid). */
    public static void setPayAnswer(int errCode) {
        payAnswer = errCode;
    }

    @Override
    public boolean registerApp(String appId) {
        registered = this.appId != null && this.appId.equals(appId);
        return registered;
    }

    @Override
    public boolean sendReq(BaseReq req) {
        if (!registered) {
            return false;
        }
        Bundle extras = new Bundle();
        String entry;
        if (req instanceof SendAuth.Req) {
            extras.putInt(KEY_TYPE, TYPE_AUTH);
            extras.putInt(KEY_ERR_CODE, BaseResp.ErrCode.ERR_OK);
            extras.putString(KEY_CODE, "wx-" + accountId());
            extras.putString(KEY_STATE, ((SendAuth.Req) req).state);
            entry = ".wxapi.WXEntryActivity";
        } else if (req instanceof PayReq) {
            extras.putInt(KEY_TYPE, TYPE_PAY);
            extras.putInt(KEY_ERR_CODE, payAnswer);
            extras.putString(KEY_PREPAY_ID, ((PayReq) req).prepayId);
            extras.putString(KEY_EXT_DATA, ((PayReq) req).extData);
            entry = ".wxapi.WXPayEntryActivity";
        } else {
            return false;
        }
        Intent intent = new Intent();
        intent.setClassName(context, context.getPackageName() + entry);
        intent.putExtras(extras);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return true;
    }

    @Override
    public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
        if (intent == null || handler == null) {
            return false;
        }
        int type = intent.getIntExtra(KEY_TYPE, 0);
        BaseResp resp;
        if (type == TYPE_AUTH) {
            SendAuth.Resp auth = new SendAuth.Resp();
            auth.code = intent.getStringExtra(KEY_CODE);
            auth.state = intent.getStringExtra(KEY_STATE);
            resp = auth;
        } else if (type == TYPE_PAY) {
            PayResp pay = new PayResp();
            pay.prepayId = intent.getStringExtra(KEY_PREPAY_ID);
            pay.extData = intent.getStringExtra(KEY_EXT_DATA);
            resp = pay;
        } else {
            return false;
        }
        resp.errCode = intent.getIntExtra(KEY_ERR_CODE, BaseResp.ErrCode.ERR_COMM);
        handler.onResp(resp);
        return true;
    }

    /** The install's WeChat account, made once, so signing in again finds the same user. */
    private String accountId() {
        SharedPreferences prefs = context.getSharedPreferences("stand_in_wechat", Context.MODE_PRIVATE);
        String id = prefs.getString("account", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("account", id).apply();
        }
        return id;
    }
}
