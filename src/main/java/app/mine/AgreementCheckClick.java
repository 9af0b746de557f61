/*
 * Flips the selected state of the login screen's agreement checkbox image on each tap.
 * WechatLoginClick reads that state before sending a request.
 */
package app.mine;

import android.view.View;
import android.widget.ImageView;

import com.evriza.daquan.ui.mine.LoginActivity;

public final class AgreementCheckClick implements View.OnClickListener {
    public final LoginActivity activity;

    public AgreementCheckClick(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ImageView agreementCheck = activity.binding.agreementCheck;
        agreementCheck.setSelected(!agreementCheck.isSelected());
    }
}
