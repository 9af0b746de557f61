package app.home.action;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.evriza.daquan.ui.home.SearchVoiceActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Sends the click to the activity's normal back handling.
 */
public final class SearchBackPressListener implements View.OnClickListener {
    public final SearchVoiceActivity activity;

    public SearchBackPressListener(SearchVoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ComponentActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.onBackPressed();
    }
}
