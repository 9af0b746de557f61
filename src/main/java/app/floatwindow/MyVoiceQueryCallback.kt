/*
 * Loads queried saved voices into the popup's adapter. A null list is ignored, and a list that
 * differs replaces the old one with remove and insert notifications. An equal list only triggers a
 * refresh.
 */
package app.floatwindow

import app.audio.VoiceDataHelper
import com.evriza.daquan.bean.MyVoiceBean
import com.evriza.daquan.ui.floatWindow.FloatWorksAdapter

class MyVoiceQueryCallback(private val popup: MyVoicePopup) : VoiceDataHelper.VoiceQueryCallback<MyVoiceBean>() {
    override fun query(voiceList: MutableList<MyVoiceBean>?) {
        voiceList?.let { loadData(it) }
    }

    private fun loadData(list: MutableList<MyVoiceBean>) {
        val floatWorksAdapter: FloatWorksAdapter = popup.floatWorksAdapter
        // Copied so that later changes to the query's list do not alter the adapter's data.
        val copy: java.util.ArrayList<MyVoiceBean> = java.util.ArrayList(list)
        if (copy != floatWorksAdapter.voiceList) {
            floatWorksAdapter.voiceList?.let {
                val oldCount: Int = it.size
                // The old items are cleared and reported removed before the new list is set, so
                // the RecyclerView's item counts stay consistent.
                it.clear()
                floatWorksAdapter.notifyItemRangeRemoved(0, oldCount)
            }
            floatWorksAdapter.voiceList = copy
            floatWorksAdapter.notifyItemRangeInserted(0, copy.size)
        } else {
            floatWorksAdapter.notifyItemRangeChanged(0, copy.size)
        }
    }
}
