// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk; sign-in and pay need the WeChat app and
// its services, which are not rebuilt here): the app's handle on WeChat.
package com.tencent.mm.opensdk.openapi;

import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {
    boolean registerApp(String appId);

    /** Hands the request to WeChat; the answer comes back to the app's wxapi entry activity. */
    boolean sendReq(BaseReq req);

    /** Reads the answer an entry activity was started with and passes it to the handler. */
    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
