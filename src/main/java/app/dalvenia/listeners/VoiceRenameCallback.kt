/*
 * Acts on the answer to whether a voice name already exists. If the answer is true, it only shows
 * a toast. If it is false, it builds a MyVoiceBean for the recording's .wav file and inserts it on
 * an IO thread. It then closes the dialog, shows a success toast and opens MyVoiceActivity.
 */
package app.dalvenia.listeners

import android.content.Intent
import app.audio.InsertVoiceTask
import app.audio.VoiceDataHelper
import app.base.common.tools.AccountRefresher
import com.evriza.daquan.bean.MyVoiceBean
import com.evriza.daquan.ui.mine.MyVoiceActivity
import com.evriza.daquan.ui.dalveNia.DalveNiaActivity
import com.evriza.daquan.ui.dalveNia.DalveNiaRenameDialog
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.io.File

internal class VoiceRenameCallback(
    private val dialog: DalveNiaRenameDialog,
    private val recordName: String,
    private val activity: DalveNiaActivity,
    private val newFileName: String
) : VoiceDataHelper.VoiceBooleanCallback() {
    override fun onResult(result: Boolean) {
        if (result) {
            val context = dialog.context
            AccountRefresher.showToast(
                context,
                "文件名已存在，请修改后再提交"
            )
        } else {
            val context = dialog.requireContext()
            // getExternalFilesDir returns null when shared storage is unavailable, so the app's
            // internal files directory is used instead.
            var filesDir = context.getExternalFilesDir(null)
            if (filesDir == null) {
                filesDir = context.filesDir
            }
            // The directory is created on demand. The recording's file in it is named after the
            // recording, with a .wav extension.
            val file = File(filesDir.toString() + "/audio/wav/")
            if (!file.exists()) {
                file.mkdirs()
            }
            val recordFilePath = File(
                file,
                recordName + ".wav"
            )
                .absolutePath
            var myVoiceBean: MyVoiceBean? = null
            // On the original-sound tab, the stored path of the selected original effect goes into
            // the first path field. The bean is built only when such a path exists.
            if (activity.tabPosition == DalveNiaActivity.MODE_ORIGINAL) {
                val myVoiceDao = activity.myVoiceDao
                val effectPath =
                    activity.recordGroup.getPath(activity.selectedOriginal)
                if (effectPath != null) {
                    myVoiceBean =
                        MyVoiceBean(true, newFileName, effectPath, recordFilePath, false)
                }
                val insertVoiceTask =
                    InsertVoiceTask(myVoiceDao, myVoiceBean)
                // subscribeOn(Schedulers.io()) runs the insert off the main thread. This method
                // does not wait for it, so the toast and navigation below can happen before the
                // row is written.
                Observable.create(insertVoiceTask).subscribeOn(Schedulers.io()).subscribe()
            } else {
                val myVoiceDao = activity.myVoiceDao
                // On other tabs the recording's path is stored in both path fields.
                val voiceBean = MyVoiceBean(
                    true,
                    newFileName,
                    recordFilePath,
                    recordFilePath,
                    false
                )
                val insertVoiceTask = InsertVoiceTask(myVoiceDao, voiceBean)
                Observable.create(insertVoiceTask).subscribeOn(Schedulers.io()).subscribe()
            }
            dialog.dismiss()
            AccountRefresher.showToast(
                dialog.requireContext(),
                "保存成功"
            )
            // Opens the saved-voices screen with the dialog's context after the save has been
            // started.
            dialog.startActivity(
                Intent(
                    dialog.context,
                    MyVoiceActivity::class.java
                )
            )
        }
    }
}
