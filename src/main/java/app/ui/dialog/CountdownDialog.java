/*
 * Shows a full-width, non-cancellable dialog as soon as it is constructed and closes it
 * automatically after ten seconds. A CountDownTimer dismisses the dialog when it finishes. A
 * TimerDismissListener cancels and clears the timer whenever the dialog is dismissed, so an early
 * dismiss also stops the countdown.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.evriza.daquan.R;

/**
 * 自动消失的弹窗
 */

public class CountdownDialog {
    public Dialog dialog;
    public View contentView;
    public Context context;

    public CountDownTimer timer;

    public CountdownDialog(Context context) {
        this.context = context;

        // Runs for 10 * 1000 ms with 1000 ms ticks. The ticks are ignored; only onFinish acts.
        timer = new CountDownTimer(10 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                if (dialog != null)
                    dialog.dismiss();
            }
        };

        dialog = new Dialog(this.context, R.style.DialogStyle);
        contentView = LayoutInflater.from(this.context).inflate(R.layout.dialog_countdown, null);

        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        // show is called before setContentView. Back presses and outside taps cannot close the
        // dialog, so only the timer or code dismisses it.
        dialog.show();
        dialog.setContentView(contentView);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnDismissListener(new TimerDismissListener(this));

        timer.start();
    }
}
