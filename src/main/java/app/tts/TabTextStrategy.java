/*
 * Gives each tab from TabLayoutMediator the title stored at its position in the activity's
 * tabTitles list. The list therefore needs at least as many entries as there are pages.
 */
package app.tts;

import com.evriza.daquan.ui.tts.TtsActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class TabTextStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    public final TtsActivity activity;

    public TabTextStrategy(TtsActivity ttsActivity) {
        this.activity = ttsActivity;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        tab.setText(activity.tabTitles.get(position));
    }
}
