// Stand-in for the Alipay SDK (com.alipay.sdk.app.PayTask; payment needs Alipay's app and services,
// which are not rebuilt here). payV2 answers at once, as a user who left the cashier unpaid
// (resultStatus 6001), or 4000 when there is no order string. Only a test may make it answer paid
// (setAnswer("9000")).
package com.alipay.sdk.app;

import android.app.Activity;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static String answer = "6001";

    public PayTask(Activity activity) {
    }

    /** For tests only: the resultStatus later payments are answered with ("9000" = paid). */
    public static void setAnswer(String resultStatus) {
        answer = resultStatus;
    }

    /** Blocks like the real cashier, so it must not run on the main thread. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        String status = TextUtils.isEmpty(orderInfo) ? "4000" : answer;
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("memo", "9000".equals(status) ? "" : "6001".equals(status) ? "用户中途取消" : "订单支付失败");
        result.put("result", "9000".equals(status) ? orderInfo : "");
        return result;
    }
}
