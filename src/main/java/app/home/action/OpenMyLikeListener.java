/*
 * Opens MyLikeActivity when the view is clicked. requireContext throws IllegalStateException if
 * the fragment is not attached at the moment of the click.
 */
package app.home.action;

import android.content.Intent;
import android.view.View;

import com.evriza.daquan.ui.home.HomeFragment;
import com.evriza.daquan.ui.voicepackage.MyLikeActivity;

public final class OpenMyLikeListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public OpenMyLikeListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.startActivity(new Intent(this.fragment.requireContext(), MyLikeActivity.class));
    }
}
