package app.home.action;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.evriza.daquan.ui.home.HomeFragment;
import com.evriza.daquan.ui.record.RecordActivity;

import java.util.Objects;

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
        Fragment fragment = this.fragment;
        Objects.requireNonNull(fragment);
        fragment.startActivity(new Intent(fragment.requireContext(), RecordActivity.class));
    }
}
