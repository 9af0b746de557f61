/*
 * Click listener in the home header that starts RecordActivity, building the intent from the
 * fragment's own context.
 */
package app.home.action;

import android.content.Intent;
import android.view.View;

import com.evriza.daquan.ui.home.HomeFragment;
import com.evriza.daquan.ui.record.RecordActivity;

/**
 * Opens the recording screen from the home header.
 */
public final class OpenRecordListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public OpenRecordListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // requireContext throws if the fragment is no longer attached when the click arrives.
        this.fragment.startActivity(new Intent(this.fragment.requireContext(), RecordActivity.class));
    }
}
