package app.dalvenia.listeners;

import com.evriza.daquan.ui.dalveNia.DalveNiaActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Sets each tab's label from the activity's tabTitles list, indexed by tab position.
 */
public final class TabTitleConfigurator implements TabLayoutMediator.TabConfigurationStrategy {

    public final DalveNiaActivity activity;
    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        // tabTitles must hold at least as many entries as there are tabs, or get(position) throws
        // for the extra positions.
        tab.setText(activity.tabTitles.get(position));
    }

    public TabTitleConfigurator(DalveNiaActivity dalveNiaActivity) {
        this.activity = dalveNiaActivity;
    }
}
