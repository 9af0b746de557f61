package app.floatwindow

import app.audio.VoiceDataHelper
import com.evriza.daquan.bean.MyVoiceBean
import com.evriza.daquan.ui.floatWindow.FloatWorksAdapter

class MyVoiceQueryCallback(private val instance: MyVoicePopup) : VoiceDataHelper.VoiceQueryCallback<MyVoiceBean>() {
    override fun query(voiceList: MutableList<MyVoiceBean>?) {
        // A null result leaves the list untouched.
        voiceList?.let { loadData(it) }
    }

    private fun loadData(list: MutableList<MyVoiceBean>) {
        val floatWorksAdapter: FloatWorksAdapter = instance.floatWorksAdapter
        // A copy, so later changes to the caller's list do not alter the adapter's data.
        val dst: java.util.ArrayList<MyVoiceBean> = java.util.ArrayList(list)
        // Equal content only triggers a rebind of the same range. Otherwise the old items are
        // cleared and reported removed before the new copy is inserted, keeping adapter counts
        // consistent.
        if (dst != floatWorksAdapter.voiceList) {
            floatWorksAdapter.voiceList?.let {
                val oldCount: Int = it.size
                it.clear()
                floatWorksAdapter.notifyItemRangeRemoved(0, oldCount)
            }
            floatWorksAdapter.voiceList = dst
            floatWorksAdapter.notifyItemRangeInserted(0, dst.size)
        } else {
            floatWorksAdapter.notifyItemRangeChanged(0, dst.size)
        }
    }
}
