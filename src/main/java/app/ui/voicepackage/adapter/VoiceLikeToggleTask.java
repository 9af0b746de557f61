/*
 * Flips a voice's isLike flag, redraws its row, and shows a tip dialog whose text depends on the
 * new state. The dialog belongs to the adapter's TipDialogHelper and is built only while its
 * dialog field is null, so later toggles reuse it with new text.
 */
package app.ui.voicepackage.adapter;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.ui.dialog.TipDialogCloseListener;
import app.ui.dialog.TipDialogHelper;
import com.evriza.daquan.bean.VoiceListData;
import com.evriza.daquan.databinding.DialogTipStyleOneBinding;
import com.evriza.daquan.ui.voicepackage.VoiceListAdapter;

public final class VoiceLikeToggleTask implements Runnable {
    public final VoiceListData.Voice voice;
    public final VoiceListAdapter adapter;
    public final int position;

    public VoiceLikeToggleTask(VoiceListData.Voice voice, VoiceListAdapter voiceListAdapter, int position) {
        this.voice = voice;
        this.adapter = voiceListAdapter;
        this.position = position;
    }

    @Override
    public final void run() {
        // The flag is toggled locally rather than read from any response, and notifyItemChanged
        // makes the row redraw to match it.
        this.voice.isLike = !this.voice.isLike;
        this.adapter.notifyItemChanged(this.position);
        // The message is chosen after the flip, so the first string appears when the voice has
        // just become liked and the second when it has just been unliked.
        String message = this.voice.isLike ? "语音收藏成功，可前往我的收藏查看" : "已取消收藏语音，再次点击可重新收藏";
        TipDialogHelper tipDialogHelper = this.adapter.statusHelper;
        if (tipDialogHelper.dialog == null) {
            // Build the tip dialog lazily on first use
            tipDialogHelper.binding = DialogTipStyleOneBinding.inflate(LayoutInflater.from(tipDialogHelper.context));
            Dialog dialog = new Dialog(tipDialogHelper.context);
            dialog.setContentView(tipDialogHelper.getBinding().getRoot());
            // Taps outside the dialog do not close it, but the back key does; the close image is
            // wired to TipDialogCloseListener.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(true);
            tipDialogHelper.dialog = dialog;
            tipDialogHelper.getBinding().tipImage.setOnClickListener(new TipDialogCloseListener(tipDialogHelper));
        }
        tipDialogHelper.getBinding().tipText.setText(message);
        // The title is hidden, so only the message text and the close image remain visible.
        tipDialogHelper.getBinding().tipTitle.setVisibility(View.GONE);
        tipDialogHelper.dialog.show();
        // The window is adjusted after show(); getWindow() may return null, and then the styling
        // is skipped.
        Window window = tipDialogHelper.dialog.getWindow();
        if (window != null) {
            // Removing the window background leaves only the layout's own drawing visible.
            window.setBackgroundDrawable(null);
            WindowManager.LayoutParams attributes = window.getAttributes();
            // The dialog spans the full screen width.
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(attributes);
        }
    }
}
