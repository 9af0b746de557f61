package app.home.action;

import android.view.KeyEvent;
import android.view.View;

import com.evriza.daquan.ui.home.SearchVoiceActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles the Enter key in the search field. Other keys return false so the field still receives
 * them.
 */
public final class SearchKeyListener implements View.OnKeyListener {
    public final SearchVoiceActivity activity;

    public SearchKeyListener(SearchVoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        SearchVoiceActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Search when the Enter key (66) is released (action 1)
        if (keyCode != 66 || event.getAction() != 1) {
            return false;
        }
        activity.searchFromInput();
        return true;
    }
}
