/*
 * Clickable text span that PrivacyDialog places over each agreement title. A tap opens
 * WebViewActivity with the dialog's context and the value 0, where PrivacySpan passes 1.
 */
package app.ui.dialog;

import android.text.style.ClickableSpan;
import android.view.View;

import com.evriza.daquan.ui.WebViewActivity;

public class AgreementSpan extends ClickableSpan {
    public final PrivacyDialog owner;

    public AgreementSpan(PrivacyDialog privacyDialog) {
        this.owner = privacyDialog;
    }

    @Override
    public void onClick(View view) {
        WebViewActivity.start(this.owner.context, 0);
    }
}
