package app.ui.voicepackage.adapter;

import android.widget.TextView;

import com.evriza.daquan.bean.VoiceListData;
import com.evriza.daquan.databinding.ActivityVoicePackageBinding;
import com.evriza.daquan.ui.voicepackage.VoiceListAdapter;
import com.evriza.daquan.ui.voicepackage.VoicePackageActivity;

/**
 * Applies one loaded page to the voice package screen, updating the total label and appending
 * rows.
 */
public final class VoicePackageDataTask implements Runnable {
    public final VoicePackageActivity activity;
    public final Object data;

    public VoicePackageDataTask(VoicePackageActivity voicePackageActivity, Object data) {
        this.activity = voicePackageActivity;
        this.data = data;
    }

    @Override
    public final void run() {
        ActivityVoicePackageBinding binding = this.activity.binding;
        TextView totalText = binding.firstText;
        StringBuilder builder = new StringBuilder().append('共');
        VoiceListData voiceListData = (VoiceListData) this.data;
        // The label reads 共<total>条内容, e.g. 共35条内容 for a total of 35.
        totalText.setText(builder.append(voiceListData.total).append("条内容").toString());
        this.activity.isLastPage = voiceListData.isLastPage;
        // Rows are always appended here, so a reload from page 1 must clear the adapter elsewhere.
        this.activity.page++;
        VoiceListAdapter adapter = this.activity.adapter;
        adapter.addVoices(voiceListData.soundlist);
    }
}
