package app.audio;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.evriza.daquan.MyApplication;
import com.evriza.daquan.bean.OrderInofBean;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import app.base.common.tools.AccountRefresher;
import app.voice.core.net.ApiClient;
import app.voice.core.net.callback.DataCallback;

/**
 * Price text and VIP payment: an order from the server, then Alipay's PayTask or WeChat Pay.
 */
public class PriceFormats {
    /**
     * Two decimals with a dot and no grouping, so the text can be read back as a BigDecimal.
     */
    public static final DecimalFormat defaultFormat = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));

    static {
        // With HALF_UP, a BigDecimal 0.125 prints as 0.13; the default HALF_EVEN would give 0.12.
        defaultFormat.setRoundingMode(RoundingMode.HALF_UP);
    }

    /**
     * Orders package type and pays it with Alipay (isAlipay) or WeChat Pay. An Alipay result comes
     * back through PaymentHandler to the callback; a WeChat result comes as an EB_PayResult event.
     * scene tells the price list (1) from the retention offer (0).
     */
    public static void startPay(Activity activity, int type, int scene, boolean isAlipay, VipPayCallback callback) {
        // The order body is {"type": type, "payType": "alipay" or "wechat"}; scene only goes to
        // the log.
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("payType", isAlipay ? "alipay" : "wechat");
        Log.d("mTAG", "下单: type=" + type + ", scene=" + scene + ", payType=" + map.get("payType"));
        AccountRefresher.request(ApiClient.getService().createOrder(AccountRefresher.toRequestBody(map)), new DataCallback() {
            @Override
            public void onSuccess(Object data) {
                // The cast holds because OrderInofBean is the bean type passed with this request.
                OrderInofBean order = (OrderInofBean) data;
                if (isAlipay) {
                    // payV2 blocks until the cashier closes
                    new Thread(new AlipayTask(activity, order.getOrderInfo(), callback)).start();
                } else {
                    // On the WeChat path, callback is never called here.
                    PayReq req = new PayReq();
                    req.appId = MyApplication.WX_APP_ID;
                    // prepayId is the order number; extData carries the same order string that
                    // Alipay gets.
                    req.prepayId = order.getOrderNo();
                    req.extData = order.getOrderInfo().getOrderString();
                    MyApplication.wxApi.sendReq(req);
                }
            }

            @Override
            public void onFailure(String code, String msg, String extra) {
                Log.d("mTAG", "下单失败(" + code + "): " + msg);
                // A failed order only shows a toast, and callback never runs.
                AccountRefresher.showToast(activity, "下单失败，请稍后重试");
            }
        }, OrderInofBean.class);
    }

    /**
     * On the Alipay path, this runs only after a paid result and a user refresh.
     */
    public interface VipPayCallback {
        void onSuccess();
    }

    /**
     * Takes Alipay's result map (what = 1) on the given looper, the main one when null. Status 9000
     * is paid: the user info is refreshed, then the callback runs.
     */
    public static class PaymentHandler extends Handler {
        public final Activity activity;
        public final VipPayCallback callback;

        public PaymentHandler(Activity activity, VipPayCallback callback, Looper looper) {
            super(looper != null ? looper : Looper.getMainLooper());
            this.activity = activity;
            this.callback = callback;
        }

        @Override
        public void handleMessage(Message msg) {
            // Messages with any other what are ignored.
            if (msg.what != 1) {
                return;
            }
            // resultStatus is text, so "9000" is compared as a string.
            Map<?, ?> result = (Map<?, ?>) msg.obj;
            if ("9000".equals(result.get("resultStatus"))) {
                // Posted to this handler's own looper, so the toast runs after this message is
                // handled.
                post(new PaymentSuccessToast(this));
                // The callback waits for the user refresh, so it sees the new VIP state.
                AccountRefresher.refreshUserInfo(activity, new UserInfoCallback(this));
            } else {
                Log.d("mTAG", "支付宝支付未完成: " + result.get("resultStatus") + " " + result.get("memo"));
                post(new PaymentFailedToast(this));
            }
        }
    }
}
