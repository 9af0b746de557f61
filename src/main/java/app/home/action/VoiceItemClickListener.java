/*
 * Opens the voice category that was tapped in the grid. Free categories, and every category for a
 * VIP user, open VoicePackageActivity directly. VIP categories for other users go to the adapter's
 * unlock dialog, together with a VoiceCategoryAction for that category.
 */
package app.home.action;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evriza.daquan.MyApplication;
import com.evriza.daquan.bean.VoiceCategory;
import com.evriza.daquan.ui.home.VoiceGridAdapter;
import com.evriza.daquan.ui.voicepackage.VoicePackageActivity;

import java.util.Objects;

public final class VoiceItemClickListener implements View.OnClickListener {
    public final VoiceGridAdapter adapter;
    public final VoiceGridAdapter.GridItemViewHolder holder;

    public VoiceItemClickListener(VoiceGridAdapter adapter, VoiceGridAdapter.GridItemViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        VoiceGridAdapter adapter = this.adapter;
        RecyclerView.ViewHolder holder = this.holder;
        // A null adapter fails here with NullPointerException before any position is read.
        Objects.requireNonNull(adapter);
        int adapterPosition = holder.getAdapterPosition();
        // The position check ignores taps while a row is being removed (-1) or after the list has
        // shrunk.
        if (adapterPosition >= 0 && adapterPosition < adapter.getItemCount()) {
            VoiceCategory category = adapter.categories.get(adapterPosition);
            // VIP categories go through the VIP check for users without VIP
            if (category.isVip && !MyApplication.getUserInfo().isVip()) {
                // The dialog is given the action for this category, so what follows the unlock
                // applies to the category that was tapped.
                adapter.unlockDialog.show(new VoiceCategoryAction(adapter, category));
            } else {
                VoicePackageActivity.start(adapter.context, category);
            }
        }
    }
}
