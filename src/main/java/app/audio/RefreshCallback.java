package app.audio;

import app.voice.core.net.callback.DataCallback;

/**
 * Account refresh after a payment: once the new user info is stored, the payment callback runs.
 */
public class RefreshCallback implements DataCallback {
    /**
     * This is the payment's callback, passed on unchanged.
     */
    public final PriceFormats.VipPayCallback callback;

    public RefreshCallback(PriceFormats.VipPayCallback callback) {
        this.callback = callback;
    }

    @Override // app.voice.core.net.callback.DataCallback
    public void onSuccess(Object obj) {
        // Runs only after AccountRefresher has stored the new user info.
        this.callback.onSuccess();
    }
}
