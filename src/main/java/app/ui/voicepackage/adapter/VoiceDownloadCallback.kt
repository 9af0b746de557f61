/*
 * Receives the result of a network operation on one voice list item. On success it posts
 * VoiceLikeToggleTask to the main looper, so the task runs on the main thread whatever thread
 * delivered the result. On failure it shows a toast and logs the error code. operationType appears
 * only in log messages.
 */
package app.ui.voicepackage.adapter

import android.os.Handler
import android.os.Looper
import android.util.Log
import app.voice.core.net.callback.DataCallback
import app.base.common.tools.AccountRefresher
import com.evriza.daquan.bean.VoiceListData
import com.evriza.daquan.ui.voicepackage.VoiceListAdapter

internal class VoiceDownloadCallback(
    private val operationType: Int,
    private val voice: VoiceListData.Voice,
    private val adapter: VoiceListAdapter,
    private val position: Int
) : DataCallback {

    override fun onSuccess(data: Any?) {
        Log.v("mTAG", "操作“$operationType”请求成功: $data")
        Handler(Looper.getMainLooper()).post(VoiceLikeToggleTask(voice, adapter, position))
    }

    override fun onFailure(errorCode: String, errorMessage: String, rawResponse: String) {
        AccountRefresher.showToast(adapter.activity, "操作失败，请稍后重试")
        Log.v("mTAG", "操作“$operationType”请求失败($errorCode): $errorMessage")
    }
}
