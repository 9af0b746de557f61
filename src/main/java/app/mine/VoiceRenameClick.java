/*
 * Opens a rename dialog holding the tapped voice item's current filename and attaches a callback
 * to it. The dialog is shown through the activity's fragment manager.
 */
package app.mine;

import android.view.View;

import com.evriza.daquan.ui.mine.MyVoiceActivity;
import com.evriza.daquan.ui.dalveNia.DalveNiaRenameDialog;

public final class VoiceRenameClick implements View.OnClickListener {
    public final MyVoiceActivity.VoiceViewHolder holder;
    public final MyVoiceActivity.VoiceListAdapter adapter;

    public VoiceRenameClick(MyVoiceActivity.VoiceViewHolder holder, MyVoiceActivity.VoiceListAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        int adapterPosition = holder.getAdapterPosition();
        // Taps with no valid adapter position, such as -1 during layout, are ignored.
        if (adapterPosition >= 0 && adapterPosition < adapter.getItemCount()) {
            String filename = adapter.voiceList.get(adapterPosition).filename;
            DalveNiaRenameDialog dialog = new DalveNiaRenameDialog(filename);
            // The callback gets the position captured now and the dialog itself, so it can update
            // that row and deal with the dialog after the rename.
            dialog.onRenameListener = new VoiceRenameCallback(adapter, adapterPosition, dialog);
            dialog.show(adapter.activity.getSupportFragmentManager(), "DalveNiaRenameDialog");
        }
    }
}
