/*
 * Cancels the account after the dialog is confirmed, then replaces it with a visitor login. The
 * calls are chained: the visitor login is sent only from the cancel request's success, after the
 * kept token is cleared, and its result goes to LoginInfoTask on the UI thread. A failure at
 * either step shows a toast and ends the chain.
 */
package app.mine;

import com.evriza.daquan.MyApplication;
import com.evriza.daquan.ui.mine.AdminAccountActivity;

import java.util.HashMap;

import app.audio.AccountPrefs;
import app.base.common.tools.AccountRefresher;
import app.voice.core.net.ApiClient;
import app.ui.dialog.ConfirmDialog;
import app.voice.core.net.callback.DataCallback;

/**
 * Confirmed cancellation: the server drops the account and its token, then this device logs in as
 * a visitor again and LoginInfoTask applies that login.
 */
public final class CancelAccountConfirmListener implements ConfirmDialog.OnConfirmListener {
    public final AdminAccountActivity activity;

    public CancelAccountConfirmListener(AdminAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
        AccountRefresher.request(ApiClient.getService().cancelAccount(), new DataCallback() {
            @Override
            public void onSuccess(Object data) {
                AccountRefresher.showToast(activity, "\u8d26\u53f7\u5df2\u6ce8\u9500");
                // The cancelled token would no longer be accepted.
                AccountPrefs.saveToken(activity, null);
                // The body matches refreshAccount's visitor login and holds only this device's id.
                HashMap<String, Object> map = new HashMap<>();
                map.put("deviceId", MyApplication.deviceId);
                // With null as the bean type, the data stays an org.json value, so String.valueOf
                // yields its JSON text.
                AccountRefresher.request(ApiClient.getService().visitorLogin(AccountRefresher.toRequestBody(map)), new DataCallback() {
                    @Override
                    public void onSuccess(Object login) {
                        // LoginInfoTask reads the login as JSON text.
                        activity.runOnUiThread(new LoginInfoTask(String.valueOf(login), activity));
                    }

                    @Override
                    public void onError(String code, String msg, String extra) {
                        // The token is already cleared at this point, so a later refreshAccount
                        // begins with a visitor login again.
                        AccountRefresher.showToast(activity, "\u8bf7\u6c42\u5931\u8d25\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc\u8fde\u63a5");
                    }
                }, null);
            }

            @Override
            public void onError(String code, String msg, String extra) {
                // Nothing has been cleared on this path, so the old token stays in use.
                AccountRefresher.showToast(activity, "\u6ce8\u9500\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
            }
        }, null);
    }
}
