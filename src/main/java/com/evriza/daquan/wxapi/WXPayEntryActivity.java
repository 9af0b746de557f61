package com.evriza.daquan.wxapi;

import com.evriza.daquan.bean.EB_PayResult;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat starts this screen with the answer to a payment; its code (0 = paid) goes to VipActivity
 * as an EB_PayResult event and the screen closes at once.
 */
public class WXPayEntryActivity extends WXEntryActivity {

    @Override
    public void onResp(BaseResp resp) {
        // Posts every code, cancel and failure included, and shows no toast; the receiver of
        // EB_PayResult decides.
        EventBus.getDefault().post(new EB_PayResult(resp.errCode));
    }
}
