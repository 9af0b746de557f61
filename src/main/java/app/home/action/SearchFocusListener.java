package app.home.action;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.evriza.daquan.databinding.ActivitySearchVoiceBinding;
import com.evriza.daquan.ui.home.SearchVoiceActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Gaining focus hides the results so the user can edit the query. Losing focus hides the soft
 * keyboard.
 */
public final class SearchFocusListener implements View.OnFocusChangeListener {
    public final SearchVoiceActivity activity;

    public SearchFocusListener(SearchVoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        SearchVoiceActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (hasFocus) {
            activity.setVoiceListening(false);
        } else {
            InputMethodManager imm = activity.inputMethodManager;
            if (imm == null) {
                Intrinsics.throwUninitializedPropertyAccessException("imm");
                throw null;
            }
            ActivitySearchVoiceBinding binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            imm.hideSoftInputFromWindow(binding.editText.getWindowToken(), 0);
        }
    }
}
