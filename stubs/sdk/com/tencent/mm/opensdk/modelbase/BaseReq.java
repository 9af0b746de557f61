// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk; sign-in and pay need the WeChat app and
// its services, which are not rebuilt here): a request the app hands to IWXAPI.sendReq.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
}
