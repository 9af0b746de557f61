/*
 * Gaining focus on the search field hides the result list so the user can type. Losing focus hides
 * the soft keyboard.
 */
package app.home.action;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.evriza.daquan.ui.home.SearchVoiceActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SearchFocusListener implements View.OnFocusChangeListener {
    public final SearchVoiceActivity activity;

    public SearchFocusListener(SearchVoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            this.activity.setResultsShown(false);
        } else {
            InputMethodManager imm = this.activity.inputMethodManager;
            if (imm == null) {
                // A null manager means the property was read before it was set. This call throws,
                // and the "throw null" after it only satisfies the compiler.
                Intrinsics.throwUninitializedPropertyAccessException("imm");
                throw null;
            }
            imm.hideSoftInputFromWindow(this.activity.getBinding().editText.getWindowToken(), 0);
        }
    }
}
