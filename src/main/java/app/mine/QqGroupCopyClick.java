/*
 * Copies the group number string resource to the system clipboard as plain text, then shows a
 * toast to confirm the copy.
 */
package app.mine;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.evriza.daquan.R;
import com.evriza.daquan.ui.mine.ContactUsActivity;

import app.base.common.tools.AccountRefresher;

public final class QqGroupCopyClick implements View.OnClickListener {
    public final ContactUsActivity activity;

    public QqGroupCopyClick(ContactUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("Label", activity.getResources().getString(R.string.qq_group)));
        // The toast follows the clipboard write, so it appears only after setPrimaryClip has
        // returned.
        AccountRefresher.showToast(activity, "\u5df2\u5c06QQ\u7fa4\u53f7\u590d\u5236\u5230\u7c98\u8d34\u677f");
    }
}
