package app.mine;

import android.view.View;

import com.evriza.daquan.ui.WebViewActivity;
import com.evriza.daquan.ui.mine.LoginActivity;

/**
 * Opens the web page with type 1; the user agreement uses 0.
 */
public final class PrivacyPolicyClick implements View.OnClickListener {
    public final LoginActivity activity;

    public PrivacyPolicyClick(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        WebViewActivity.start(activity, 1);
    }
}
