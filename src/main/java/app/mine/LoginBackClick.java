/*
 * Click handler that hands a tap to the login screen's back handling, the same as the back button.
 */
package app.mine;

import android.view.View;

import com.evriza.daquan.ui.mine.LoginActivity;

public final class LoginBackClick implements View.OnClickListener {
    public final LoginActivity activity;

    public LoginBackClick(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
