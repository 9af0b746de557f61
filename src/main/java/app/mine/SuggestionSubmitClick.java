/*
 * Checks the suggestion form on tap. An empty feedback text or an empty contact field each gets
 * its own prompt toast. Only when both are filled does it show a thank-you toast and close the
 * screen.
 */
package app.mine;

import android.text.TextUtils;
import android.view.View;

import com.evriza.daquan.ui.mine.SuggestionActivity;

import app.base.common.tools.AccountRefresher;

public final class SuggestionSubmitClick implements View.OnClickListener {
    public final SuggestionActivity activity;

    public SuggestionSubmitClick(SuggestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SuggestionActivity activity = this.activity;
        String content = activity.binding.editText.getText().toString();
        String contact = activity.binding.contactInput.getText().toString();
        // Content is checked before contact, so with both fields empty only the content prompt
        // appears.
        if (TextUtils.isEmpty(content)) {
            AccountRefresher.showToast(activity, "\u8bf7\u8f93\u5165\u610f\u89c1\u5efa\u8bae\u5185\u5bb9");
        } else if (TextUtils.isEmpty(contact)) {
            AccountRefresher.showToast(activity, "\u8bf7\u8f93\u5165\u60a8\u7684\u8054\u7cfb\u65b9\u5f0f");
        } else {
            AccountRefresher.showToast(activity,
                    "\u975e\u5e38\u611f\u8c22\u60a8\u7684\u5b9d\u8d35\u610f\u89c1\u548c\u5efa\u8bae\uff0c\u6211\u4eec\u4f1a\u53ca\u65f6\u67e5\u9605\u548c\u6539\u8fdb\uff01~");
            // Only the valid path closes the screen; a failed check keeps the typed text in place.
            activity.finish();
        }
    }
}
