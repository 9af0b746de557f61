package app.mine;

import com.evriza.daquan.MyApplication;
import com.evriza.daquan.bean.LoginInfo;
import com.evriza.daquan.ui.mine.AdminAccountActivity;

import app.audio.AccountPrefs;
import app.voice.core.net.AccountApiClient;
import app.voice.core.net.ApiClient;

/**
 * Applies a login response: both API clients are reset, then the authorization and user id are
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
        AdminAccountActivity activity = this.activity;
        String json = (String) response;
        // The clients are reset even when the response is null.
        ApiClient.instance.reset();
        AccountApiClient.instance.reset();
        if (json != null) {
            // Assumes the parse returns a non-null object; a null result would throw on the next
            // line.
            LoginInfo info = f.a.a.a0.d_2.L(json, LoginInfo.class);
            AccountPrefs.saveAuthorization(activity.context, info.getAuthorization());
            MyApplication.setUserId(info.getUserId());
            f.a.a.a0.d_2.S(MyApplication.getApp(), new UserInfoRefreshCallback(activity));
        }
    }
}
