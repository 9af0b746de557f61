package com.evriza.daquan.ui.floatWindow

import androidx.recyclerview.widget.RecyclerView
import app.base.common.tools.AccountRefresher
import app.floatwindow.CollectDataCallback
import app.floatwindow.VoiceCollectPopup

/**
 * Loads the next page of collected voices once the list reaches its end, until the last page has
 * arrived, as the popup's nextPage and lastPageLoaded tell.
 */
class CollectListScrollListener(private val popup: VoiceCollectPopup) : RecyclerView.OnScrollListener() {

    // The popup asks for page 1 itself; each later page is asked for once.
    private var requestedPage = 1

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // canScrollVertically(1) is false only at the bottom. For example, with nextPage 2, page 2
        // is asked for once, and later events return until nextPage becomes 3.
        if (popup.lastPageLoaded || recyclerView.canScrollVertically(1) || popup.nextPage == requestedPage) {
            return
        }
        requestedPage = popup.nextPage
        AccountRefresher.loadLikeList(popup.nextPage, CollectDataCallback(popup))
    }
}
