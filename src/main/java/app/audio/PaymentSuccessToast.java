/*
 * Shows a short success toast on the payment handler's activity; 0 is Toast.LENGTH_SHORT, and run
 * must happen on a looper thread.
 */
package app.audio;

import android.widget.Toast;

public final class PaymentSuccessToast implements Runnable {
    public final PriceFormats.PaymentHandler handler;

    public PaymentSuccessToast(PriceFormats.PaymentHandler paymentHandler) {
        this.handler = paymentHandler;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Toast.makeText(this.handler.activity, "支付成功", 0).show();
    }
}
