package app.home.action;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.evriza.daquan.ui.home.HomeFragment;
import com.evriza.daquan.ui.home.SearchVoiceActivity;

import java.util.Objects;

public final class OpenSearchListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public OpenSearchListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        Objects.requireNonNull(fragment);
        fragment.startActivity(new Intent(fragment.requireContext(), SearchVoiceActivity.class));
    }
}
