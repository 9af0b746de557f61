package app.mine;

import android.view.View;

import com.evriza.daquan.bean.MyVoiceBean;
import com.evriza.daquan.ui.mine.MyVoiceActivity;
import com.evriza.daquan.ui.dalveNia.DalveNiaActivity;

import java.io.File;
import java.util.ArrayList;

import app.files.FileUriUtils;

/**
 * Opens the editor on the source file, not the modified output path.
 */
public final class VoiceEditClick implements View.OnClickListener {
    public final MyVoiceActivity.VoiceViewHolder2 holder;
    public final MyVoiceActivity.VoiceListAdapter2 adapter;

    public VoiceEditClick(MyVoiceActivity.VoiceViewHolder2 holder, MyVoiceActivity.VoiceListAdapter2 adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        MyVoiceActivity.VoiceListAdapter2 adapter = this.adapter;
        int adapterPosition = holder.getAdapterPosition();
        // Ignores taps on rows with no valid position.
        if (adapterPosition >= 0 && adapterPosition < adapter.getItemCount()) {
            MyVoiceActivity activity = adapter.activity;
            ArrayList<MyVoiceBean> voiceList = adapter.voiceList;
            String srcFilePath = voiceList.get(adapterPosition).srcFilePath;
            DalveNiaActivity.Companion.start(activity, FileUriUtils.INSTANCE.nameWithoutExtension(new File(srcFilePath)));
        }
    }
}
