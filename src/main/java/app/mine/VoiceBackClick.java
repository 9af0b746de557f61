/*
 * Click handler that hands a tap to the voice list screen's back handling, the same as the back
 * button.
 */
package app.mine;

import android.view.View;

import com.evriza.daquan.ui.mine.MyVoiceActivity;

public final class VoiceBackClick implements View.OnClickListener {
    public final MyVoiceActivity activity;

    public VoiceBackClick(MyVoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
