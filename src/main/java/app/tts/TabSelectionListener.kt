/*
 * Copies the selected tab's index into the activity's mode, so tab order must match the mode
 * values. A null tab is ignored, and unselect and reselect events do nothing.
 */
package app.tts

import com.evriza.daquan.ui.tts.TtsActivity
import com.google.android.material.tabs.TabLayout

internal class TabSelectionListener(private val activity: TtsActivity) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.let {
            activity.mode = tab.position
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}
