package app.mine;

import com.evriza.daquan.ui.mine.LoginActivity;

import app.base.common.tools.AccountRefresher;
import app.voice.core.net.callback.DataCallback;

/**
 * User info after a WeChat login: once it is stored the login screen closes, and the mine tab
 * shows the user when it resumes.
 */
public final class LoginResultCallback implements DataCallback {
    public final LoginActivity activity;

    public LoginResultCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object data) {
        // The data itself is not used here; finishing is all that happens.
        activity.finish();
    }

    @Override
    public final void onError(String code, String msg, String extra) {
        // The login screen stays open, so the user can try again.
        AccountRefresher.showToast(activity, "\u83b7\u53d6\u7528\u6237\u4fe1\u606f\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
    }
}
