// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk; sign-in needs the WeChat app and its
// services, which are not rebuilt here): the sign-in request and its answer with the auth code.
package com.tencent.mm.opensdk.modelmsg;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public final class SendAuth {
    private SendAuth() {
    }

    public static class Req extends BaseReq {
        public String scope;
        public String state;
    }

    public static class Resp extends BaseResp {
        /** The one-time code the app's server trades for an account. */
        public String code;
        /** The request's state, echoed back. */
        public String state;
    }
}
