// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk; sign-in and pay need the WeChat app and
// its services, which are not rebuilt here): receives WeChat's answers in the entry activities.
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseResp;

public interface IWXAPIEventHandler {
    void onResp(BaseResp resp);
}
