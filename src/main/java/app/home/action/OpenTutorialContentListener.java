/*
 * Opens TutorialContent2Activity when the view is clicked. The pager adapter's context both builds
 * the Intent and starts it, so no fragment is involved.
 */
package app.home.action;

import android.content.Intent;
import android.view.View;

import com.evriza.daquan.ui.home.HomeFragment;
import com.evriza.daquan.ui.tutorial.TutorialContent2Activity;

public final class OpenTutorialContentListener implements View.OnClickListener {
    public final HomeFragment.EntryPagerAdapter pagerAdapter;

    public OpenTutorialContentListener(HomeFragment.EntryPagerAdapter pagerAdapter) {
        this.pagerAdapter = pagerAdapter;
    }

    @Override
    public final void onClick(View view) {
        this.pagerAdapter.context.startActivity(new Intent(this.pagerAdapter.context, TutorialContent2Activity.class));
    }
}
