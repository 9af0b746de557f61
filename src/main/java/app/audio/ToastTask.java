/*
 * Shows a short toast with a fixed context and message when run, packaged as a Runnable so it can
 * be posted to a looper thread such as the main thread.
 */
package app.audio;

import android.content.Context;
import android.widget.Toast;

public final class ToastTask implements Runnable {
    public final Context context;
    public final String message;

    public ToastTask(Context context, String message) {
        this.context = context;
        this.message = message;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Toast.makeText(this.context, this.message, Toast.LENGTH_SHORT).show();
    }
}
