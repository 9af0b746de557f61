package app.base.common.tools;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.Toast;

import com.evriza.daquan.MyApplication;
import com.evriza.daquan.bean.LoginInfo;
import com.evriza.daquan.bean.UserInfo;
import com.evriza.daquan.bean.VoiceListData;

import java.util.HashMap;
import java.util.Map;

import app.audio.AccountPrefs;
import app.audio.GsonHelper;
import app.voice.core.net.ApiCallback;
import app.voice.core.net.ApiClient;
import app.voice.core.net.callback.DataCallback;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;

/**
 * JSON, toast, size and request helpers, and the account refresh: a visitor login when no token
 * is kept, then the user info.
 */
public class AccountRefresher {
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    public static <T> T fromJson(String json, Class<T> type) {
        return GsonHelper.getInstance().getGson().fromJson(json, type);
    }

    public static String toJson(Object obj) {
        return GsonHelper.getInstance().getGson().toJson(obj);
    }

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static int dpToPx(Context context, float dp) {
        // The result is truncated toward zero, e.g. 1.5 dp at density 3 gives 4 px, not 5.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static int screenWidth(Context context) {
        // This follows the current orientation.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static RequestBody toRequestBody(Map<String, ?> map) {
        // The map goes out as UTF-8 JSON text.
        return RequestBody.create(toJson(map), JSON);
    }

    /**
     * Sends the call; the envelope's data reaches the callback as a bean of beanType, or as the
     * org.json value when beanType is null.
     */
    public static void request(Call<ResponseBody> call, DataCallback callback, Class<?> beanType) {
        // Asynchronous: this returns at once, and the result arrives later through ApiCallback.
        call.enqueue(new ApiCallback(callback, beanType));
    }

    /**
     * One page (1-based, ten voices) of the user's liked voices, as VoiceListData.
     */
    public static void loadLikeList(int page, DataCallback callback) {
        // page is sent as given, with 1 as the first page.
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", 10);
        request(ApiClient.getService().getLikeList(toRequestBody(map)), callback, VoiceListData.class);
    }

    /**
     * Fetches the user info, keeps it in MyApplication, then hands it to the callback.
     */
    public static void refreshUserInfo(Context context, DataCallback callback) {
        request(ApiClient.getService().getUserInfo(), new DataCallback() {
            @Override
            public void onSuccess(Object data) {
                // The info is stored before the callback runs, so the callback can already read it
                // from MyApplication.
                MyApplication.setUserInfo((UserInfo) data);
                callback.onSuccess(data);
            }

            @Override
            public void onFailure(String code, String msg, String extra) {
                // On failure nothing is stored, and code, msg and extra pass through unchanged.
                callback.onFailure(code, msg, extra);
            }
        }, UserInfo.class);
    }

    public static void refreshAccount(DataCallback callback) {
        // The application context lets this run with no screen open.
        refreshAccount(MyApplication.getInstance(), callback);
    }

    /**
     * With a token kept, refreshes the user info. Without one, logs in as a visitor of this
     * device first and keeps the visitor's token and user id.
     */
    public static void refreshAccount(Context context, DataCallback callback) {
        // An empty token counts as none.
        if (!TextUtils.isEmpty(AccountPrefs.getToken(context))) {
            refreshUserInfo(context, callback);
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("deviceId", MyApplication.deviceId);
        request(ApiClient.getService().visitorLogin(toRequestBody(map)), new DataCallback() {
            @Override
            public void onSuccess(Object data) {
                LoginInfo info = (LoginInfo) data;
                // The token and user id are kept before the user info request goes out.
                AccountPrefs.saveToken(context, info.getAuthorization());
                MyApplication.saveUserId(info.getUserId());
                refreshUserInfo(context, callback);
            }

            @Override
            public void onFailure(String code, String msg, String extra) {
                // A failed visitor login skips the user info request entirely.
                callback.onFailure(code, msg, extra);
            }
        }, LoginInfo.class);
    }
}
