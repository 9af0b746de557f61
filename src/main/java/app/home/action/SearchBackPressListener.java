/*
 * Passes a click to the activity's onBackPressed, so it behaves like the system back button.
 */
package app.home.action;

import android.view.View;

import com.evriza.daquan.ui.home.SearchVoiceActivity;

public final class SearchBackPressListener implements View.OnClickListener {
    public final SearchVoiceActivity activity;

    public SearchBackPressListener(SearchVoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
