/*
 * Opens TutorialEntryActivity when the view is clicked. The pager adapter's context both builds
 * the Intent and starts it, so no fragment is involved.
 */
package app.home.action;

import android.content.Intent;
import android.view.View;

import com.evriza.daquan.ui.home.HomeFragment;
import com.evriza.daquan.ui.tutorial.TutorialEntryActivity;

public final class OpenTutorialListener implements View.OnClickListener {
    public final HomeFragment.EntryPagerAdapter pagerAdapter;

    public OpenTutorialListener(HomeFragment.EntryPagerAdapter pagerAdapter) {
        this.pagerAdapter = pagerAdapter;
    }

    @Override
    public final void onClick(View view) {
        this.pagerAdapter.context.startActivity(new Intent(this.pagerAdapter.context, TutorialEntryActivity.class));
    }
}
