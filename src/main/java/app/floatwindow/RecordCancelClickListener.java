/*
 * Cancels the floating record window on click by resetting both of the owner's players, voice and
 * background, and then hiding the record view through the owner.
 */
package app.floatwindow;

import android.content.Context;
import android.view.View;

public final class RecordCancelClickListener implements View.OnClickListener {
    public final FloatWindowManager owner;
    public final Context context;

    @Override
    public final void onClick(View view) {
        owner.voicePlayer.resetPlayer();
        owner.backgroundPlayer.resetPlayer();
        owner.hideRecordView(context);
    }

    public RecordCancelClickListener(FloatWindowManager owner, Context context) {
        this.owner = owner;
        this.context = context;
    }
}
