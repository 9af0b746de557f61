package app.mine;

import android.view.View;

import com.evriza.daquan.bean.MyVoiceBean;
import com.evriza.daquan.ui.mine.MyVoiceActivity;

import java.util.ArrayList;

import app.ui.clicklisteners.VoiceDetailLauncher;

/**
 * Opens the detail screen for the tapped file, handing over the adapter's player.
 */
public final class VoiceShareClick implements View.OnClickListener {
    public final MyVoiceActivity.VoiceViewHolder2 holder;
    public final MyVoiceActivity.VoiceListAdapter2 adapter;

    public VoiceShareClick(MyVoiceActivity.VoiceViewHolder2 holder, MyVoiceActivity.VoiceListAdapter2 adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        MyVoiceActivity.VoiceListAdapter2 adapter = this.adapter;
        int adapterPosition = holder.getAdapterPosition();
        // Skips stale taps where the adapter position is -1 or past the end of the list.
        if (adapterPosition >= 0 && adapterPosition < adapter.getItemCount()) {
            MyVoiceActivity activity = adapter.activity;
            ArrayList<MyVoiceBean> voiceList = adapter.voiceList;
            VoiceDetailLauncher.INSTANCE.playAndShare(activity, voiceList.get(adapterPosition).filePath, adapter.getPlayer());
        }
    }
}
