/*
 * Receives a user-info response: on success it stores the UserInfo globally in MyApplication, then
 * calls onSuccess on the PaymentHandler's callback.
 */
package app.audio;

import com.evriza.daquan.MyApplication;
import com.evriza.daquan.bean.UserInfo;

import app.voice.core.net.callback.DataCallback;

public class UserInfoCallback implements DataCallback {
    public final PriceFormats.PaymentHandler callback;

    public UserInfoCallback(PriceFormats.PaymentHandler paymentHandler) {
        this.callback = paymentHandler;
    }

    @Override // app.voice.core.net.callback.DataCallback
    public void onSuccess(Object obj) {
        MyApplication.setUserInfo((UserInfo) obj);
        this.callback.callback.onSuccess();
    }

    @Override // app.voice.core.net.callback.DataCallback
    public void onError(String str, String str2, String str3) {
    }
}
