package app.voice.core.net;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.evriza.daquan.MyApplication;
import com.evriza.daquan.R;

import app.audio.AccountPrefs;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;

/**
 * Holds the one Retrofit service. The base URL is the api_base_url setting, and the token that
 * AccountPrefs keeps goes with each request. reset() drops the service, so the next call builds it
 * anew.
 */
public class ApiClient {
    public static final ApiClient instance = new ApiClient();

    private ApiService service;

    public static ApiService getService() {
        return instance.service();
    }

    /**
     * The next getService call builds a new client and reads api_base_url again.
     */
    public synchronized void reset() {
        service = null;
    }

    private synchronized ApiService service() {
        if (service == null) {
            Context context = MyApplication.getInstance();
            // The token is read for each request, so a new login applies without reset.
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
                Request.Builder builder = chain.request().newBuilder();
                String token = AccountPrefs.getToken(MyApplication.getInstance());
                // With no token stored the request goes out without Authorization.
                if (!TextUtils.isEmpty(token)) {
                    builder.header("Authorization", token);
                }
                return chain.proceed(builder.build());
            }).build();
            service = new Retrofit.Builder()
                    .baseUrl(context.getString(R.string.api_base_url))
                    .client(client)
                    // Answers reach the callbacks on the main thread, as on a device.
                    .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                    .build()
                    .create(ApiService.class);
        }
        return service;
    }
}
