/*
 * Retrofit builds these calls against the api_base_url that ApiClient sets, and each returns the
 * raw body unparsed; GET calls send their id as a query parameter, and POST calls send a body the
 * caller builds.
 */
package app.voice.core.net;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The server's calls. Every answer is the envelope {code, msg, data} that ApiCallback reads.
 */
public interface ApiService {
    @GET("api/voice/categories")
    Call<ResponseBody> getVoiceCategories(@Query("id") String id);

    /**
     * Same path and query as getVoiceCategories; only the method name differs.
     */
    @GET("api/voice/categories")
    Call<ResponseBody> getCategoryVoices(@Query("id") String id);

    @POST("api/voice/list")
    Call<ResponseBody> getVoiceList(@Body RequestBody body);

    @POST("api/voice/like")
    Call<ResponseBody> likeVoice(@Body RequestBody body);

    @POST("api/voice/likeList")
    Call<ResponseBody> getLikeList(@Body RequestBody body);

    @GET("api/vip/packages")
    Call<ResponseBody> getVipPackages();

    @POST("api/user/visitor")
    Call<ResponseBody> visitorLogin(@Body RequestBody body);

    @POST("api/user/wechatLogin")
    Call<ResponseBody> wechatLogin(@Body RequestBody body);

    @GET("api/user/info")
    Call<ResponseBody> getUserInfo();

    @POST("api/order/create")
    Call<ResponseBody> createOrder(@Body RequestBody body);

    /**
     * Sends no body, so the account is known only from the Authorization header ApiClient adds
     * when a token is stored.
     */
    @POST("api/user/cancel")
    Call<ResponseBody> cancelAccount();
}
