/*
 * Click handler that hands a tap to the contact screen's back handling, as if the back button were
 * pressed.
 */
package app.mine;

import android.view.View;

import com.evriza.daquan.ui.mine.ContactUsActivity;

public final class ContactBackClick implements View.OnClickListener {
    public final ContactUsActivity activity;

    public ContactBackClick(ContactUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
