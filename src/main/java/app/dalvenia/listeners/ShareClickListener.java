package app.dalvenia.listeners;

import android.content.Context;
import android.media.AudioManager;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.ui.clicklisteners.AudioFocusListener;
import app.ui.clicklisteners.ShareCallback;
import com.evriza.daquan.ui.dialog.ShareDialog;
import com.evriza.daquan.ui.dalveNia.DalveNiaActivity;

/**
 * Click handler that requests audio focus and then opens the share dialog.
 */
public final class ShareClickListener implements View.OnClickListener {

    public final DalveNiaActivity activity;
    @Override
    public final void onClick(View view) {
        DalveNiaActivity dalveNiaActivity = this.activity;
        Context context = dalveNiaActivity.context;
        FragmentManager supportFragmentManager = dalveNiaActivity.getSupportFragmentManager();
        VoiceProgressLambda gainCallback = new VoiceProgressLambda(dalveNiaActivity);
        VoiceResetLambda lossCallback = new VoiceResetLambda(dalveNiaActivity);
        // If the audio service is absent or not an AudioManager, focus is simply not requested and
        // the share dialog still opens.
        Object systemService = context.getSystemService("audio");
            AudioManager audioManager = (AudioManager) (systemService instanceof AudioManager ? systemService : null);
        if (audioManager != null) {
            // Stream 3 and duration hint 1 are passed as raw values; focus changes are routed to
            // the gain and loss callbacks bound to this activity.
            audioManager.requestAudioFocus(new AudioFocusListener(gainCallback, lossCallback), 3, 1);
        }
        ShareDialog shareDialog = new ShareDialog();
        shareDialog.onTypeSelected = new ShareCallback(supportFragmentManager, context);
        shareDialog.show(supportFragmentManager, "ShareDialog");
    }

    public ShareClickListener(DalveNiaActivity dalveNiaActivity) {
        this.activity = dalveNiaActivity;
    }
}
