/*
 * Dismiss listener for CountdownDialog that cancels its countdown timer and clears the field, so a
 * dialog closed early gets no later onFinish call.
 */
package app.ui.dialog;

import android.content.DialogInterface;
import android.os.CountDownTimer;

public class TimerDismissListener implements DialogInterface.OnDismissListener {
    public final CountdownDialog owner;

    public TimerDismissListener(CountdownDialog countdownDialog) {
        this.owner = countdownDialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        CountDownTimer timer = owner.timer;
        if (timer != null) {
            timer.cancel();
            // Clearing the field makes any later dismiss skip the cancel.
            owner.timer = null;
        }
    }
}
