/*
 * Click listener that forwards a tap to the voice package activity's back handling, so an
 * on-screen button behaves like the system back key.
 */
package app.ui.voicepackage.adapter;

import android.view.View;

import com.evriza.daquan.ui.voicepackage.VoicePackageActivity;

public final class VoicePackageBackListener implements View.OnClickListener {
    public final VoicePackageActivity activity;

    public VoicePackageBackListener(VoicePackageActivity voicePackageActivity) {
        this.activity = voicePackageActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
