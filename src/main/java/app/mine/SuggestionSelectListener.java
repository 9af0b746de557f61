package app.mine;

import android.view.View;

import com.evriza.daquan.ui.mine.SuggestionActivity;

/**
 * Keeps at most one suggestion view selected, tracked in the activity's selectedTopicView; tapping
 * the selected view again clears the selection.
 */
public final class SuggestionSelectListener implements View.OnClickListener {
    public final SuggestionActivity activity;
    public SuggestionSelectListener(SuggestionActivity suggestionActivity) {
        this.activity = suggestionActivity;
    }

    @Override
    public final void onClick(View view) {
        View selectedView = this.activity.selectedTopicView;
        if(selectedView == null) {
            view.setSelected(true);
            this.activity.selectedTopicView = view;
            return;
        }
        if(selectedView == view) {
            view.setSelected(false);
            this.activity.selectedTopicView = null;
            return;
        }
        // Deselect the previous view before selecting the new one so only one stays selected.
        selectedView.setSelected(false);
        view.setSelected(true);
        this.activity.selectedTopicView = view;
    }
}
