/*
 * Clickable span over each privacy title in PrivacyDialog. A tap opens WebViewActivity with the
 * dialog's context and the value 1, where AgreementSpan passes 0.
 */
package app.ui.dialog;

import android.text.style.ClickableSpan;
import android.view.View;

import com.evriza.daquan.ui.WebViewActivity;

public class PrivacySpan extends ClickableSpan {
    public final PrivacyDialog owner;

    public PrivacySpan(PrivacyDialog privacyDialog) {
        this.owner = privacyDialog;
    }

    @Override
    public void onClick(View view) {
        WebViewActivity.start(this.owner.context, 1);
    }
}
