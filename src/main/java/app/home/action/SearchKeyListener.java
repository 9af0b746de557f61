/*
 * Starts a search when Enter is released in the search field and consumes that event. Every other
 * key, and the Enter press itself, returns false so default handling goes on.
 */
package app.home.action;

import android.view.KeyEvent;
import android.view.View;

import com.evriza.daquan.ui.home.SearchVoiceActivity;

public final class SearchKeyListener implements View.OnKeyListener {
    public final SearchVoiceActivity activity;

    public SearchKeyListener(SearchVoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        // Search when the Enter key is released
        if (keyCode != KeyEvent.KEYCODE_ENTER || event.getAction() != KeyEvent.ACTION_UP) {
            return false;
        }
        this.activity.searchFromInput();
        return true;
    }
}
