package app.home.action;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.evriza.daquan.ui.home.HomeFragment;
import com.evriza.daquan.ui.voicepackage.MyLikeActivity;

import java.util.Objects;

/**
 * Opens the liked voices screen. requireContext throws if the fragment is no longer attached.
 */
public final class OpenMyLikeListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public OpenMyLikeListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        Objects.requireNonNull(fragment);
        fragment.startActivity(new Intent(fragment.requireContext(), MyLikeActivity.class));
    }
}
