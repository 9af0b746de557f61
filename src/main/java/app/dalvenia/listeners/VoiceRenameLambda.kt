package app.dalvenia.listeners

import app.audio.VoiceDataHelper
import com.evriza.daquan.ui.dalveNia.DalveNiaActivity
import com.evriza.daquan.ui.dalveNia.DalveNiaRenameDialog

/**
 * This receives the name the user entered and checks it for a clash before saving.
 */
internal class VoiceRenameLambda(
    private val activity: DalveNiaActivity,
    private val dialog: DalveNiaRenameDialog,
    private val recordName: String
) : Function1<String, Unit> {
    override fun invoke(newFileName: String) {
        // The callback gets the new name, while recordName stays as given when this lambda was
        // built.
        VoiceDataHelper.checkVoiceExists(
                activity.myVoiceDao,
                null,
                newFileName,
                VoiceRenameCallback(
                    dialog,
                    recordName,
                    activity,
                    newFileName
                )
            )
    }
}
