/*
 * Holds the recording screen's state in LiveData, starting at RecordNone, for the activity to
 * observe.
 */
package com.evriza.daquan.ui.record

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.ui.record.RecordState

/**
 * 录音页面的 ViewModel
 * - 管理录音状态，默认状态为未录音（RecordNone）
 */
class RecordViewModel : ViewModel() {
    // LiveData 用于观察录音状态的变化
    val recordState = MutableLiveData<RecordState>(RecordState.RecordNone)

    /**
     * 设置录音状态
     *
     * @param recordState 新的录音状态
     */
    fun setRecordState(recordState: RecordState) {
        // setValue must run on the main thread and notifies active observers at once.
        this.recordState.value = recordState
    }
}
