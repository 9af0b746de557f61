/*
 * Opens the editing screen for the tapped voice item, passing the name of its source file without
 * the extension.
 */
package app.mine;

import android.view.View;

import com.evriza.daquan.ui.mine.MyVoiceActivity;
import com.evriza.daquan.ui.dalveNia.DalveNiaActivity;

import java.io.File;

import app.files.FileUriUtils;

public final class VoiceEditClick implements View.OnClickListener {
    public final MyVoiceActivity.VoiceViewHolder holder;
    public final MyVoiceActivity.VoiceListAdapter adapter;

    public VoiceEditClick(MyVoiceActivity.VoiceViewHolder holder, MyVoiceActivity.VoiceListAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        int adapterPosition = holder.getAdapterPosition();
        // getAdapterPosition returns -1 while the holder is detached or a layout is pending. The
        // range check drops such taps and also guards against a list that has shrunk.
        if (adapterPosition >= 0 && adapterPosition < adapter.getItemCount()) {
            String srcFilePath = adapter.voiceList.get(adapterPosition).srcFilePath;
            DalveNiaActivity.Companion.start(adapter.activity, FileUriUtils.INSTANCE.nameWithoutExtension(new File(srcFilePath)));
        }
    }
}
