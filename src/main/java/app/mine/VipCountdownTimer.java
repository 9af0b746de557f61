package app.mine;

import android.os.CountDownTimer;
import android.view.View;

import com.evriza.daquan.ui.mine.VipActivity;

import java.util.Locale;

/**
 * Counts the retention offer down once a second as hours, minutes and seconds; when it runs out
 * the countdown line is hidden, as for an offer that is already over.
 */
public final class VipCountdownTimer extends CountDownTimer {
    public final VipActivity.RetentionDialogHolder dialog;

    public VipCountdownTimer(long millisInFuture, VipActivity.RetentionDialogHolder retentionDialogHolder) {
        // Ticks every 1000 ms; 3725000 ms left shows as 01:02:05.
        super(millisInFuture, 1000L);
        this.dialog = retentionDialogHolder;
        // The holder keeps the timer without starting it, so it starts here.
        start();
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Integer division drops the rest, so 1999 ms shows as one second.
        long seconds = millisUntilFinished / 1000L;
        // Hours are not wrapped, so more than 99 hours widens the field.
        dialog.binding.firstTextView.setText(String.format(Locale.ROOT, "%02d:%02d:%02d\u540e\u5931\u6548",
                seconds / 3600L, seconds / 60L % 60L, seconds % 60L));
    }

    @Override
    public final void onFinish() {
        dialog.binding.firstTextView.setVisibility(View.GONE);
    }
}
