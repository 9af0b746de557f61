/*
 * Applies one loaded page to the voice package screen by showing the total in the header,
 * recording last-page state, advancing the page and appending the voices, without ever clearing
 * the list.
 */
package app.ui.voicepackage.adapter;

import com.evriza.daquan.bean.VoiceListData;
import com.evriza.daquan.ui.voicepackage.VoicePackageActivity;

public final class VoicePackageDataTask implements Runnable {
    public final VoicePackageActivity activity;
    public final Object data;

    public VoicePackageDataTask(VoicePackageActivity voicePackageActivity, Object data) {
        this.activity = voicePackageActivity;
        this.data = data;
    }

    @Override
    public final void run() {
        VoiceListData voiceListData = (VoiceListData) this.data;
        // For example, a total of 35 shows 共35条内容.
        this.activity.binding.firstText.setText("共" + voiceListData.total + "条内容");
        this.activity.isLastPage = voiceListData.isLastPage;
        this.activity.page++;
        this.activity.adapter.addVoices(voiceListData.soundlist);
    }
}
