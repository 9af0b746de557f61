/*
 * Sends a WeChat authorization request from the login screen once the agreement box is checked.
 * Otherwise it shows a prompt toast and sends nothing.
 */
package app.mine;

import android.view.View;

import com.evriza.daquan.MyApplication;
import com.evriza.daquan.ui.mine.LoginActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import app.base.common.tools.AccountRefresher;

public final class WechatLoginClick implements View.OnClickListener {
    public final LoginActivity activity;

    public WechatLoginClick(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The selected state read here is the one AgreementCheckClick flips on each tap.
        if (!activity.binding.agreementCheck.isSelected()) {
            AccountRefresher.showToast(activity,
                    "\u8bf7\u5148\u52fe\u9009\u540c\u610f\u300a\u7528\u6237\u534f\u8bae\u300b\u548c\u300a\u9690\u79c1\u653f\u7b56\u300b");
        } else {
            long currentTimeMillis = System.currentTimeMillis();
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            // state is the clock reading as text; for example, 12345 ms becomes "12345". The scope
            // asks for user info access.
            req.state = String.valueOf(currentTimeMillis);
            MyApplication.wxApi.sendReq(req);
        }
    }
}
