package app.mine;

import com.evriza.daquan.ui.mine.AdminAccountActivity;

import app.base.common.tools.AccountRefresher;
import app.voice.core.net.callback.DataCallback;

/**
 * User info after the account was cancelled and the visitor login applied: the account screen
 * closes, and the mine tab shows the visitor when it resumes.
 */
public final class UserInfoRefreshCallback implements DataCallback {
    public final AdminAccountActivity activity;

    public UserInfoRefreshCallback(AdminAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object data) {
        // The data itself is not used; closing the screen is all that happens.
        activity.finish();
    }

    @Override
    public final void onError(String code, String msg, String extra) {
        // The account screen stays open after a failed request.
        AccountRefresher.showToast(activity, "\u8bf7\u6c42\u5931\u8d25\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc\u8fde\u63a5");
    }
}
