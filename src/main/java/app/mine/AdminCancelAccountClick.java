package app.mine;

import android.view.View;

import com.evriza.daquan.ui.mine.AdminAccountActivity;


/**
 * Confirms account cancellation with a second warning line; the cancellation runs only in the
 * confirm listener.
 */
public final class AdminCancelAccountClick implements View.OnClickListener {
    public final AdminAccountActivity activity;

    public AdminCancelAccountClick(AdminAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Reuses the activity's shared dialog, as the logout button does.
        // mask 24 leaves the cancel and confirm texts at their defaults
        activity.confirmDialog.show("\u662f\u5426\u786e\u8ba4\u6ce8\u9500\uff1f",
                "\u6ce8\u9500\u540e\u8be5\u8d26\u53f7\u6240\u6709\u4fe1\u606f\u4e0d\u53ef\u6062\u590d",
                new CancelAccountConfirmListener(activity));
    }
}
