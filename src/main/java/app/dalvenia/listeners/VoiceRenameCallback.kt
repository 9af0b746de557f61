package app.dalvenia.listeners

import android.content.Context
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
    private val name: String,
    private val activity: DalveNiaActivity,
    private val fileName: String
) : VoiceDataHelper.VoiceBooleanCallback() {
    /**
     * A true result means the name is already taken. The user is warned and the dialog stays open
     * for another name.
     */
    override fun onResult(result: Boolean) {
        val context: Context?
        if (result) {
            context = dialog.context
            AccountRefresher.showWarningToast(
                context,
                "文件名已存在，请修改后再提交"
            )
        } else {
            context = dialog.requireContext()
            // External app storage is used when it is available, and internal files storage
            // otherwise.
            var filesDir = context.getExternalFilesDir(null)
            if (filesDir == null) {
                filesDir = context.filesDir
            }
            // The directory is created on demand. The output is named after the dialog name, with
            // a .wav extension.
            val file = File((filesDir.toString()) + "/audio/wav/")
            if (!file.exists()) {
                file.mkdirs()
            }
            val outFilePath = File(
                file,
                name + ".wav"
            )
                .absolutePath
            var myVoiceBean: MyVoiceBean? = null
            // Tab 0 stores the path of the chosen effect. If that effect has no path, the bean
            // stays null and null is passed to the insert task.
            if (activity.tabPosition == 0) {
                val myVoiceDao = activity.myVoiceDao
                val effectPath =
                    activity.recordGroup.getPath(activity.selectedOriginal)
                if (effectPath != null) {
                    myVoiceBean =
                        MyVoiceBean(true, fileName, effectPath, outFilePath, false)
                }
                // the effect table is read before the insert is queued
                val insertVoiceTask =
                    InsertVoiceTask(myVoiceDao, myVoiceBean).also {
                        VoiceDataHelper.voiceEffects
                    }
                // The insert runs on the io scheduler and nothing waits for it, so the list
                // activity may open before the row exists.
                Observable.create(insertVoiceTask).subscribeOn(Schedulers.io()).subscribe()
            } else {
                val myVoiceDao2 = activity.myVoiceDao
                // On other tabs the output path is stored in both path fields.
                val myVoiceBean2 = MyVoiceBean(
                    true,
                    fileName,
                    outFilePath,
                    outFilePath,
                    false
                )
                val insertVoiceTask2 = InsertVoiceTask(myVoiceDao2, myVoiceBean2).also {
                    VoiceDataHelper.voiceEffects
                }
                Observable.create(insertVoiceTask2).subscribeOn(Schedulers.io()).subscribe()
            }
            // The dialog is dismissed before the toast and the navigation, which both still use
            // the dialog's context.
            dialog.dismiss()
            AccountRefresher.showSuccessToast(
                dialog.requireContext(),
                "保存成功"
            )
            dialog.startActivity(
                Intent(
                    dialog.context,
                    MyVoiceActivity::class.java
                )
            )
        }
    }
}
