// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk; WeChat Pay needs the WeChat app and its
// services, which are not rebuilt here): a payment request for an order the app's server made.
package com.tencent.mm.opensdk.modelpay;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public class PayReq extends BaseReq {
    public String appId;
    public String prepayId;
    public String extData;
}
