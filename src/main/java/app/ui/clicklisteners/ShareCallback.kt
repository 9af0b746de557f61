/*
 * Handles a share-type choice. Each call builds a fresh DelayDialog, wires it to an
 * OpenChatAppAction for that type and dialog, and shows it under the tag "DelayDialog".
 */
package app.ui.clicklisteners

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.evriza.daquan.ui.dialog.DelayDialog

/**
 * 打开弹窗
 */
class ShareCallback(private val fragmentManager: FragmentManager, private val context: Context) : (Int) -> Unit {
    override fun invoke(appType: Int) {
        val dialog = DelayDialog()
        dialog.onSelected = OpenChatAppAction(appType, context, dialog)
        dialog.show(fragmentManager, "DelayDialog")
    }
}
