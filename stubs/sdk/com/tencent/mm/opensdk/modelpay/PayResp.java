// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk; WeChat Pay needs the WeChat app and its
// services, which are not rebuilt here): the answer to a PayReq; errCode 0 means paid.
package com.tencent.mm.opensdk.modelpay;

import com.tencent.mm.opensdk.modelbase.BaseResp;

public class PayResp extends BaseResp {
    public String prepayId;
    public String extData;
}
