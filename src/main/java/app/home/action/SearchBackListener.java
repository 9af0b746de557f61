/*
 * Runs a search with the search screen's current input when the view is clicked.
 */
package app.home.action;

import android.view.View;

import com.evriza.daquan.ui.home.SearchVoiceActivity;

public final class SearchBackListener implements View.OnClickListener {
    public final SearchVoiceActivity activity;

    public SearchBackListener(SearchVoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.searchFromInput();
    }
}
