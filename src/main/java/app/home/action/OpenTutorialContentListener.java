package app.home.action;

import android.content.Intent;
import android.view.View;

import com.evriza.daquan.ui.home.HomeFragment;
import com.evriza.daquan.ui.tutorial.TutorialContent2Activity;

/**
 * Opens the second tutorial content screen using the pager adapter's context.
 */
public final class OpenTutorialContentListener implements View.OnClickListener {
    public final HomeFragment.EntryPagerAdapter fragmentEntry;

    public OpenTutorialContentListener(HomeFragment.EntryPagerAdapter fragmentEntry) {
        this.fragmentEntry = fragmentEntry;
    }

    @Override
    public final void onClick(View view) {
        this.fragmentEntry.context.startActivity(new Intent(this.fragmentEntry.context, TutorialContent2Activity.class));
    }
}
