/*
 * Runs an Alipay SDK payment for one order and passes the SDK's result map to a
 * PriceFormats.PaymentHandler as a message.
 */
package app.audio;

import android.app.Activity;
import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.evriza.daquan.bean.OrderInofBean;

import java.util.Map;

public final class AlipayTask implements Runnable {
    public final Activity activity;
    public final OrderInofBean.OrderInfoBean orderInfo;
    public final PriceFormats.VipPayCallback payCallback;

    public AlipayTask(Activity activity, OrderInofBean.OrderInfoBean orderInfo, PriceFormats.VipPayCallback payCallback) {
        this.activity = activity;
        this.orderInfo = orderInfo;
        this.payCallback = payCallback;
    }

    @Override
    public final void run() {
        Activity activity = this.activity;
        OrderInofBean.OrderInfoBean orderInfoBean = this.orderInfo;
        PriceFormats.VipPayCallback vipPayCallback = this.payCallback;
        // payV2 blocks until the payment flow ends, so run() is meant for a background thread.
        Map<String, String> payV2 = new PayTask(activity).payV2(orderInfoBean.getOrderString(), true);
        Message message = new Message();
        message.what = 1;
        // The handler receives what = 1 with the result map as obj; a new handler is built for
        // each payment with the stored callback.
        message.obj = payV2;
        new PriceFormats.PaymentHandler(activity, vipPayCallback, null).sendMessage(message);
    }
}
