/*
 * Receives the result of loading the collected-voice list: errors are only logged, and a
 * VoiceListData result is handed to the popup on the main thread.
 */
package app.floatwindow

import android.os.Handler
import android.os.Looper
import android.util.Log
import app.voice.core.net.callback.DataCallback
import com.evriza.daquan.bean.VoiceListData

class CollectDataCallback(private val popup: VoiceCollectPopup) : DataCallback {
    override fun onError(code: String?, message: String?, extra: String?) {
        Log.d("mTAG", "获取收藏数据失败($code): $message")
    }

    override fun onSuccess(data: Any?) {
        Log.v("mTAG", "获取收藏数据: $data")
        // Results of any other type are dropped silently.
        if (data is VoiceListData) {
            Handler(Looper.getMainLooper()).post(VoiceListLoadRunnable(popup, data))
        }
    }
}
