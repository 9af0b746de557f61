package app.mine;

import android.view.View;

import com.evriza.daquan.ui.WebViewActivity;
import com.evriza.daquan.ui.mine.LoginActivity;

/**
 * Opens the web page with type 0; the privacy policy uses 1.
 */
public final class UserAgreementClick implements View.OnClickListener {
    public final LoginActivity activity;

    public UserAgreementClick(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        WebViewActivity.start(activity, 0);
    }
}
