package app.mine;

import android.view.View;

import com.evriza.daquan.ui.mine.MyVoiceActivity;


/**
 * Asks before deleting; the holder goes to the listener, which reads the position only after
 * confirmation.
 */
public final class VoiceDeleteClick implements View.OnClickListener {
    public final MyVoiceActivity.VoiceListAdapter adapter;
    public final MyVoiceActivity.VoiceViewHolder holder;

    public VoiceDeleteClick(MyVoiceActivity.VoiceListAdapter adapter, MyVoiceActivity.VoiceViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // Uses the adapter's shared dialog instance.
        // mask 24 leaves the cancel and confirm texts at their defaults
        adapter.confirmDialog.show("\u786e\u5b9a\u8981\u5220\u9664\u5417\uff1f", null,
                new VoiceDeleteConfirmListener(adapter, holder));
    }
}
