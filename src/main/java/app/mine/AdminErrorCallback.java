package app.mine;

import com.evriza.daquan.ui.mine.AdminAccountActivity;

import app.base.common.tools.AccountRefresher;
import app.voice.core.net.callback.DataCallback;

/**
 * Account refresh after logout: the visitor account is in place, so the account screen closes;
 * a failed refresh only tells the user.
 */
public final class AdminErrorCallback implements DataCallback {
    public final AdminAccountActivity activity;

    public AdminErrorCallback(AdminAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object data) {
        // The toast is shown before finish and stays up after the screen closes.
        AccountRefresher.showToast(activity, "\u5df2\u9000\u51fa\u767b\u5f55");
        activity.finish();
    }

    @Override
    public final void onError(String code, String msg, String extra) {
        // On failure the account screen stays open.
        AccountRefresher.showToast(activity, "\u8bf7\u6c42\u5931\u8d25\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc\u8fde\u63a5");
    }
}
