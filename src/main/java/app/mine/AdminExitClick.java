package app.mine;

import android.view.View;

import com.evriza.daquan.ui.mine.AdminAccountActivity;


/**
 * Asks for confirmation before logging out; the logout itself runs only in the confirm listener.
 */
public final class AdminExitClick implements View.OnClickListener {
    public final AdminAccountActivity activity;

    public AdminExitClick(AdminAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Reuses the activity's shared dialog instead of creating one per click.
        // mask 24 leaves the cancel and confirm texts at their defaults
        activity.confirmDialog.show("\u662f\u5426\u786e\u8ba4\u9000\u51fa\uff1f", null,
                new LogoutConfirmListener(activity));
    }
}
