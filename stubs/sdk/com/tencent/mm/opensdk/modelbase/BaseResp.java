// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk; sign-in and pay need the WeChat app and
// its services, which are not rebuilt here): the answer WeChat hands back to the app's entry activity.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseResp {
    public int errCode;

    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_COMM = -1;
        int ERR_USER_CANCEL = -2;
    }
}
