package app.home.action;

import android.content.Intent;
import android.view.View;

import com.evriza.daquan.ui.home.HomeFragment;
import com.evriza.daquan.ui.tutorial.TutorialEntryActivity;

/**
 * Opens the tutorial entry screen using the pager adapter's context.
 */
public final class OpenTutorialListener implements View.OnClickListener {
    public final HomeFragment.EntryPagerAdapter fragmentEntry;

    public OpenTutorialListener(HomeFragment.EntryPagerAdapter fragmentEntry) {
        this.fragmentEntry = fragmentEntry;
    }

    @Override
    public final void onClick(View view) {
        this.fragmentEntry.context.startActivity(new Intent(this.fragmentEntry.context, TutorialEntryActivity.class));
    }
}
