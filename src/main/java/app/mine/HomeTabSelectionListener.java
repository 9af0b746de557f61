/*
 * Restyles tab labels as the TabLayout moves its selection: each callback fetches the tab's layout
 * binding through MyVoiceActivity.Companion.getTabBinding and sets the selected or unselected
 * style on its text view.
 */
package app.mine;

import android.util.TypedValue;

import com.evriza.daquan.databinding.TabitemHomeTabBinding;
import com.evriza.daquan.ui.mine.MyVoiceActivity;
import com.google.android.material.tabs.TabLayout;

/**
 * Styles the My Voice tabs the way onCreate first draws them: the selected label large, white and
 * bold, the other smaller and grey.
 */
public final class HomeTabSelectionListener implements TabLayout.OnTabSelectedListener {
    public final MyVoiceActivity activity;

    public HomeTabSelectionListener(MyVoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        TabitemHomeTabBinding binding = MyVoiceActivity.Companion.getTabBinding(activity, tab);
        // A tab whose binding cannot be found keeps its current look.
        if (binding != null) {
            binding.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.0f);
            binding.textView.setTextColor(0xffffffff);
            // Fake bold thickens the glyphs through the paint, which the view does not notice, so
            // invalidate forces a redraw.
            binding.textView.getPaint().setFakeBoldText(true);
            binding.textView.invalidate();
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        TabitemHomeTabBinding binding = MyVoiceActivity.Companion.getTabBinding(activity, tab);
        if (binding != null) {
            binding.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f);
            binding.textView.setTextColor(0xff999999);
            binding.textView.getPaint().setFakeBoldText(false);
            binding.textView.invalidate();
        }
    }

    /**
     * Reselecting leaves the style already set when the tab was selected.
     */
    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
