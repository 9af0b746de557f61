package app.mine;

import com.evriza.daquan.MyApplication;
import com.evriza.daquan.bean.LoginInfo;
import com.evriza.daquan.ui.mine.AdminAccountActivity;

import app.audio.AccountPrefs;
import app.base.common.tools.AccountRefresher;
import app.voice.core.net.ApiClient;

/**
 * Applies a login response: the API client is reset, then the authorization and user id are
 * stored and user info is refreshed.
 */
public final class LoginInfoTask implements Runnable {
    public final Object response;
    public final AdminAccountActivity activity;

    public LoginInfoTask(Object response, AdminAccountActivity activity) {
        this.response = response;
        this.activity = activity;
    }

    @Override
    public final void run() {
        String json = (String) response;
        // The clients are reset even when the response is null.
        ApiClient.instance.reset();
        if (json != null) {
            // Assumes the parse returns a non-null object; a null result would throw on the next
            // line.
            LoginInfo info = AccountRefresher.fromJson(json, LoginInfo.class);
            AccountPrefs.saveToken(activity, info.getAuthorization());
            MyApplication.setUserId(info.getUserId());
            AccountRefresher.refreshUserInfo(MyApplication.getApp(), new UserInfoRefreshCallback(activity));
        }
    }
}
