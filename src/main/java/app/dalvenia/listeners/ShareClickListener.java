/*
 * Click handler that asks for audio focus and then opens the share dialog. Focus loss and gain are
 * routed to two lambdas bound to the activity, and the dialog's type choice is handled by a
 * ShareCallback that holds the fragment manager and context.
 */
package app.dalvenia.listeners;

import android.content.Context;
import android.media.AudioManager;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.ui.clicklisteners.AudioFocusListener;
import app.ui.clicklisteners.ShareCallback;
import com.evriza.daquan.ui.dialog.ShareDialog;
import com.evriza.daquan.ui.dalveNia.DalveNiaActivity;

public final class ShareClickListener implements View.OnClickListener {

    public final DalveNiaActivity activity;
    @Override
    public final void onClick(View view) {
        Context context = activity;
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        VoiceProgressLambda focusLossCallback = new VoiceProgressLambda(activity);
        VoiceResetLambda focusGainCallback = new VoiceResetLambda(activity);
        Object systemService = context.getSystemService(Context.AUDIO_SERVICE);
        // The service is cast only when it really is an AudioManager; otherwise focus is not
        // requested at all, but the share dialog still opens.
        AudioManager audioManager = systemService instanceof AudioManager ? (AudioManager) systemService : null;
        if (audioManager != null) {
            // Focus changes are routed to the loss and gain callbacks bound to this activity.
            audioManager.requestAudioFocus(new AudioFocusListener(focusLossCallback, focusGainCallback),
                    AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        }
        // The dialog opens whether or not the focus request was granted, because the request's
        // return value is not checked.
        ShareDialog shareDialog = new ShareDialog();
        // The callback must be set before show so that a selection made in the dialog reaches it.
        shareDialog.onTypeSelected = new ShareCallback(supportFragmentManager, context);
        shareDialog.show(supportFragmentManager, "ShareDialog");
    }

    public ShareClickListener(DalveNiaActivity dalveNiaActivity) {
        this.activity = dalveNiaActivity;
    }
}
