/*
 * Cleans up when the retention dialog closes: it stops and clears the holder's countdown timer,
 * then finishes VipActivity, whatever caused the dismissal.
 */
package app.mine;

import android.content.DialogInterface;
import android.os.CountDownTimer;

import com.evriza.daquan.ui.mine.VipActivity;

public final class VipDialogDismissListener implements DialogInterface.OnDismissListener {
    public final VipActivity.RetentionDialogHolder payDialog;
    public VipDialogDismissListener(VipActivity.RetentionDialogHolder retentionDialogHolder) {
        payDialog = retentionDialogHolder;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Object vipDialogHolder;
        CountDownTimer countDownTimer;
        vipDialogHolder = payDialog;
        countDownTimer = ((VipActivity.RetentionDialogHolder) (vipDialogHolder)).timer;
        // The timer can already be null, for example on a second dismiss after the reference was
        // cleared below, so the cancel is guarded.
        if(countDownTimer != null)
            countDownTimer.cancel();
        ((VipActivity.RetentionDialogHolder) (vipDialogHolder)).timer = null;
        ((VipActivity.RetentionDialogHolder) (vipDialogHolder)).activity.finish();
    }
}
