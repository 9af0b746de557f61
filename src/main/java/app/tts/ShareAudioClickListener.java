/*
 * Click handler for sharing generated audio. If the text input is empty, it shows a toast and
 * stops. Otherwise it requests audio focus on the music stream, passing callbacks that reach back
 * into the activity. It then opens a ShareDialog whose type selection goes to a ShareCallback
 * built from the fragment manager and context.
 */
package app.tts;

import android.content.Context;
import android.media.AudioManager;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.evriza.daquan.databinding.ActivityTtsBinding;
import com.evriza.daquan.ui.dialog.ShareDialog;
import com.evriza.daquan.ui.tts.TtsActivity;

import app.ui.clicklisteners.AudioFocusListener;
import app.ui.clicklisteners.ShareCallback;
import app.base.common.tools.AccountRefresher;

public final class ShareAudioClickListener implements View.OnClickListener {
    public final TtsActivity activity;

    public ShareAudioClickListener(TtsActivity ttsActivity) {
        this.activity = ttsActivity;
    }

    @Override
    public final void onClick(View view) {
        ActivityTtsBinding binding = activity.binding;
        AudioManager manager = null;
        CharSequence text = binding.ttsInput.getText();
        // With empty input, the method returns after the toast, so there is no focus request and
        // no dialog.
        if (text.length() == 0) {
            AccountRefresher.showToast(activity,
                    "\u8bf7\u5148\u8f93\u5165\u6587\u5b57\uff0c\u751f\u6210\u97f3\u9891\u6587\u4ef6\u518d\u5206\u4eab\u54e6~");
        } else {
            Context context = activity;
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            SeekToLambda focusLossCallback = new SeekToLambda(activity);
            StopPlaybackLambda focusGainCallback = new StopPlaybackLambda(activity);
            Object systemService = context.getSystemService(Context.AUDIO_SERVICE);
            // If getSystemService returns null or another type, manager stays null. The focus
            // request is then skipped, but the share dialog still opens.
            if (systemService instanceof AudioManager) {
                manager = (AudioManager) systemService;
            }
            if (manager != null) {
                // Requests focus on the music stream. The loss and gain callbacks tell the activity
                // when the focus changes.
                manager.requestAudioFocus(new AudioFocusListener(focusLossCallback, focusGainCallback),
                        AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
            }
            ShareDialog dialog = new ShareDialog();
            // The callback is set before show, so it is in place as soon as the dialog can be
            // used.
            dialog.onTypeSelected = new ShareCallback(supportFragmentManager, context);
            dialog.show(supportFragmentManager, "ShareDialog");
        }
    }
}
