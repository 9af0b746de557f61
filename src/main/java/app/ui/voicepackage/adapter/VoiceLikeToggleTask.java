package app.ui.voicepackage.adapter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import app.ui.dialog.TipDialogCloseListener;
import app.ui.dialog.TipDialogHelper;
import com.evriza.daquan.bean.VoiceListData;
import com.evriza.daquan.databinding.DialogTipStyleOneBinding;
import com.evriza.daquan.ui.voicepackage.VoiceListAdapter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runs after a like request succeeds: flips the local like flag, redraws the row and shows a tip
 * dialog.
 */
public final class VoiceLikeToggleTask implements Runnable {
    public final VoiceListData.Voice voice;
    public final VoiceListAdapter adapter;
    public final int position;

    public VoiceLikeToggleTask(VoiceListData.Voice voice2, VoiceListAdapter voiceListAdapter, int position) {
        this.voice = voice2;
        this.adapter = voiceListAdapter;
        this.position = position;
    }

    @Override
    public final void run() {
        VoiceListData.Voice voice = this.voice;
        // The flag is inverted locally rather than read from the server, so it assumes the request
        // toggled the state.
        voice.isLike = !voice.isLike;
        VoiceListAdapter voiceListAdapter = this.adapter;
        voiceListAdapter.notifyItemChanged(this.position);
        // The message is chosen after the flip, so it describes the new state.
        String str = this.voice.isLike ? "语音收藏成功，可前往我的收藏查看" : "已取消收藏语音，再次点击可重新收藏";
        TipDialogHelper tipDialogHelper = this.adapter.statusHelper;
        // The dialog and binding are built once and reused on later toggles; only the text changes
        // each time.
        if (tipDialogHelper.dialog == null) {
            // Build the tip dialog lazily on first use
            Context context = tipDialogHelper.context;
            LayoutInflater from = LayoutInflater.from(context);
            DialogTipStyleOneBinding inflate = DialogTipStyleOneBinding.inflate(from);
            tipDialogHelper.binding = inflate;
            Dialog dialog = new Dialog(tipDialogHelper.context);
            dialog.setContentView(tipDialogHelper.getBinding().getRoot());
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(true);
            tipDialogHelper.dialog = dialog;
            tipDialogHelper.getBinding().tipImage.setOnClickListener(new TipDialogCloseListener(tipDialogHelper));
        }
        tipDialogHelper.getBinding().tipText.setText(str);
        // Value 8 is View.GONE, hiding the title.
        tipDialogHelper.getBinding().tipTitle.setVisibility(8);
        Dialog dialog2 = tipDialogHelper.dialog;
        Intrinsics.checkNotNull(dialog2);
        // Window settings are applied after show(), once the dialog window exists.
        dialog2.show();
        Dialog dialog3 = tipDialogHelper.dialog;
        Intrinsics.checkNotNull(dialog3);
        Window window = dialog3.getWindow();
        if (window != null) {
            window.setBackgroundDrawable((Drawable) null);
            WindowManager.LayoutParams attributes = window.getAttributes();
            // Value -1 is MATCH_PARENT, so the dialog spans the full screen width.
            attributes.width = -1;
            window.setAttributes(attributes);
        }
    }
}
