/*
 * Keeps the voice pager consistent on each page selection: it stops playback on the previous page,
 * refreshes the new page and records its index in the activity.
 */
package com.evriza.daquan.ui.mine

import androidx.viewpager.widget.ViewPager

class VoicePageChangeListener(val activity: MyVoiceActivity) : ViewPager.OnPageChangeListener {
    /**
     * Starts at -1, so nothing is stopped on the first selection.
     */
    private var lastPage = -1

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    override fun onPageSelected(position: Int) {
        if (lastPage >= 0) {
            activity.voicePagerAdapter.getPageHolder(lastPage)?.voiceListAdapter?.stopPlaying()
        }
        MyVoiceActivity.refreshPage(activity, position)
        lastPage = position
        activity.selectedPosition = position
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}
