package app.voice.core.net;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Objects;

import app.base.common.tools.AccountRefresher;
import app.voice.core.net.callback.DataCallback;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Reads the server's envelope {code, msg, data}. Code 0 hands data to onSuccess: as a bean of the
 * given class, or else as the org.json value (null for a JSON null). Anything else goes to
 * onFailure with the code, the message and the raw answer, an absent one as an empty string.
 */
public class ApiCallback implements Callback<ResponseBody> {
    public final DataCallback callback;
    public final Class<?> type;

    public ApiCallback(DataCallback callback) {
        this(callback, null);
    }

    public ApiCallback(DataCallback callback, Class<?> type) {
        this.callback = callback;
        this.type = type;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        String raw = null;
        JSONObject json;
        Object data;
        try {
            // An unsuccessful HTTP answer is read from errorBody, since it may still carry the
            // envelope.
            ResponseBody body = response.isSuccessful() ? response.body() : response.errorBody();
            // A missing body, or text that is not a JSON object, fails below and is reported with
            // the HTTP status code.
            raw = body == null ? null : body.string();
            json = new JSONObject(raw);
            data = json.opt("data");
            // A JSON null reaches onSuccess as Java null.
            if (data == JSONObject.NULL) {
                data = null;
            } else if (json.optInt("code", -1) == 0 && type != null
                    && (data instanceof JSONObject || data instanceof JSONArray)) {
                data = AccountRefresher.fromJson(data.toString(), type);
            }
        } catch (Exception e) {
            // For example an HTTP 500 with an HTML page reports "500", the parser's message and
            // the HTML.
            callback.onFailure(String.valueOf(response.code()), Objects.toString(e.getMessage(), ""), Objects.toString(raw, ""));
            return;
        }
        // A missing code counts as -1 and fails.
        int code = json.optInt("code", -1);
        if (code == 0) {
            callback.onSuccess(data);
        } else {
            // optString gives an empty string for a missing msg.
            callback.onFailure(String.valueOf(code), json.optString("msg"), raw);
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        // No server answer exists for a network failure, so the raw answer is empty.
        callback.onFailure("-1", Objects.toString(t.getMessage(), ""), "");
    }
}
