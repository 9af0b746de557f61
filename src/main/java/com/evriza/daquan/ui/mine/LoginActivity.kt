/*
 * Runs the login screen and waits for a login code delivered through EventBus. The activity
 * subscribes in onCreate and unsubscribes in onDestroy. When an EB_WxLoginCode arrives, it posts a
 * wechatLogin request carrying a channel, a device id and the code. On success it resets the API
 * client, stores the returned token and user id, and refreshes user info through
 * LoginResultCallback. On failure it logs the error and shows a toast.
 */
package com.evriza.daquan.ui.mine

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import app.base.common.tools.AccountRefresher
import app.audio.AccountPrefs
import app.audio.ActivityHelper
import app.voice.core.net.ApiService
import app.voice.core.net.ApiClient
import app.voice.core.net.callback.DataCallback
import app.main.core.net.device.DeviceIdHelper
import app.mine.AgreementCheckClick
import app.mine.LoginBackClick
import app.mine.LoginResultCallback
import app.mine.PrivacyPolicyClick
import app.mine.UserAgreementClick
import app.mine.WechatLoginClick
import com.evriza.daquan.MyApplication
import com.evriza.daquan.bean.EB_WxLoginCode
import com.evriza.daquan.bean.LoginInfo
import com.evriza.daquan.databinding.ActivityLoginBinding
import java.util.HashMap
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LoginActivity : AppCompatActivity() {

    lateinit var binding: ActivityLoginBinding

    val activity = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityHelper.setup(activity)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.logoImage.setOnClickListener(LoginBackClick(this))
        binding.registerLayout.setOnClickListener(WechatLoginClick(this))
        binding.loginLayout.setOnClickListener(AgreementCheckClick(this))
        binding.loginText.setOnClickListener(PrivacyPolicyClick(this))
        binding.registerText.setOnClickListener(UserAgreementClick(this))

        // EventBus throws if an already registered subscriber registers again, so the check keeps
        // a repeated onCreate from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregister runs only for a subscriber that is still registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * MAIN mode delivers the event on the UI thread even if it was posted from a background
     * thread, so the toasts in the callbacks start from there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(loginCode: EB_WxLoginCode) {
        val wxCode = loginCode.code
        // The body is a HashMap with three keys, converted by toRequestBody. LoginInfo::class.java
        // tells the request which type to pass to onSuccess.
        AccountRefresher.request(ApiClient.getService().wechatLogin(AccountRefresher.toRequestBody(HashMap<String, Any?>().apply {
            put("channel", "2")
            // Fallback order for the device id: the cached application value first, then
            // DeviceIdHelper, which is used even if it returns empty.
            when {
                // An all-zero id counts as unavailable
                !TextUtils.isEmpty(MyApplication.deviceId) &&
                        !MyApplication.deviceId.contains("00000000-0000-0000") ->
                    put("deviceId", MyApplication.deviceId)
                // getDeviceId is called once for this check and again to supply the value, so it
                // runs twice whenever this branch is taken.
                !TextUtils.isEmpty(DeviceIdHelper.getDeviceId(MyApplication.context())) ->
                    put("deviceId", DeviceIdHelper.getDeviceId(MyApplication.context()))
                else ->
                    put("deviceId", DeviceIdHelper.getDeviceId(MyApplication.context()))
            }
            // The code from the event is sent unchanged.
            put("code", wxCode)
        })), object : DataCallback {
            // The raw data is ignored, and the user sees only a generic message. Nothing is
            // retried; another login attempt needs a new code event.
            override fun onFailure(code: String?, msg: String?, data: String?) {
                Log.d("mTAG", "微信登录请求失败(${code}): $msg")
                AccountRefresher.showToast(activity, "请求失败，请稍后重试")
            }

            override fun onSuccess(data: Any?) {
                val info = (data as LoginInfo)
                // The client is reset before the new token is stored. User info is refreshed only
                // after the token and user id have both been saved.
                ApiClient.instance.reset()
                AccountPrefs.saveToken(activity, info.authorization)
                MyApplication.saveUserId(info.userId)
                AccountRefresher.showToast(activity, "登录成功")
                // The request uses the application context, while LoginResultCallback is given
                // this activity.
                AccountRefresher.refreshUserInfo(
                    MyApplication.appContext(), LoginResultCallback(
                        activity
                    )
                )
            }
        }, LoginInfo::class.java)
    }
}
