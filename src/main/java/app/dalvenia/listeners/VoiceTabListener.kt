/*
 * Stores the selected tab's position in the activity. The reset and rename listeners compare it
 * with MODE_ORIGINAL to choose a player or a save path. Reselect and unselect do nothing.
 */
package app.dalvenia.listeners

import com.evriza.daquan.ui.dalveNia.DalveNiaActivity
import com.google.android.material.tabs.TabLayout

internal class VoiceTabListener(private val activity: DalveNiaActivity) :
    TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        if (tab != null) {
            activity.tabPosition = tab.position
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}
