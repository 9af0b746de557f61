/*
 * Builds and shows the privacy consent dialog, a full-width, non-cancellable window whose title
 * and body have the placeholder app_name replaced by the app's name. The agree and exit buttons
 * get PrivacyAgreeListener and ExitClickListener, which reach back into this object's public
 * dialog, context and callback fields. The body text then gets coloured clickable spans over each
 * bracketed user-agreement title and privacy-policy title, handled by AgreementSpan and
 * PrivacySpan.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.evriza.daquan.R;

import app.callback.AgreementCallback;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 *
 * 隐私协议弹窗
 */

public class PrivacyDialog {
    /**
     * Public so that the button listeners and SplashRunnable can dismiss it.
     */
    public Dialog dialog;

    public View view;

    public Context context;

    /**
     * SplashRunnable and ExitClickListener cast this to
     * MyApplication.ActivityCallbacks.PrivacyCallback, so the dialog expects that implementation.
     */
    public AgreementCallback callback;

    public PrivacyDialog(Context context, AgreementCallback callback) {
        this.callback = callback;
        this.context = context;

        dialog = new Dialog(this.context, R.style.DialogStyle);
        view = LayoutInflater.from(this.context).inflate(R.layout.dialog_privacy, null);

        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);

        TextView mTitle = view.findViewById(R.id.text_title);
        TextView mContent = view.findViewById(R.id.tv_content);
        // replaceAll takes a regular expression; app_name has no special characters, so this
        // replaces every literal occurrence.
        mContent.setText(mContent.getText().toString().replaceAll("app_name", this.context.getResources().getString(R.string.app_name)));
        mTitle.setText(mTitle.getText().toString().replaceAll("app_name", this.context.getResources().getString(R.string.app_name)));
        final View mExit = view.findViewById(R.id.tv_exit);
        final View mAgree = view.findViewById(R.id.tv_agree);
        mAgree.setOnClickListener(new PrivacyAgreeListener(this));
        mExit.setOnClickListener(new ExitClickListener(this));
        // The dialog is shown before setContentView. With cancelling disabled, only the agree or
        // exit button closes it.
        dialog.show();
        dialog.setContentView(view);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // The text is read after the app_name substitution, so the span offsets match what is
        // displayed.
        String text = mContent.getText().toString();
        SpannableString spannableString = new SpannableString(text);
        Pattern pattern = Pattern.compile("《用户协议》");
        Matcher matcher = pattern.matcher(text);
        // Each match gets a clickable span and a colour span over the same range.
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the span. With no
        // match, the TextView keeps its plain text and gets no link handling.
        while (matcher.find()) {
            final int start = matcher.start();
            final int end = matcher.end();
            ClickableSpan clickableSpan = new AgreementSpan(this);
            spannableString.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#FF1EE9DA"));
            spannableString.setSpan(foregroundColorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // LinkMovementMethod is what routes taps on the text to the ClickableSpan. Re-setting
            // the same SpannableString on each pass only refreshes it.
            mContent.setText(spannableString);
            mContent.setMovementMethod(LinkMovementMethod.getInstance());
        }
        Pattern patternPrivacy = Pattern.compile("《隐私政策》");
        Matcher matcherPrivacy = patternPrivacy.matcher(text);
        // These spans go into the same SpannableString as the agreement spans, so both kinds of
        // link end up in the final text.
        while (matcherPrivacy.find()) {
            final int start = matcherPrivacy.start();
            final int end = matcherPrivacy.end();
            ClickableSpan clickableSpan = new PrivacySpan(this);
            spannableString.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#FF1EE9DA"));
            spannableString.setSpan(foregroundColorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mContent.setText(spannableString);
            mContent.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }
}
