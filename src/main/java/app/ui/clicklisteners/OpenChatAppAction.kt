/*
 * Handles a delay choice: it stores the chosen seconds in VoiceDetailLauncher.delaySeconds, then
 * launches the app picked by appType through the dialog. Types 1 and 2 each map to one fixed
 * package. If that package has no launch intent, an install-first toast appears. Any other type
 * only stores the delay.
 */
package app.ui.clicklisteners

import android.content.Context
import android.content.Intent
import com.evriza.daquan.ui.dialog.DelayDialog
import app.base.common.tools.AccountRefresher

/**
 * 打开客户端
 */
class OpenChatAppAction(private val appType: Int, private val context: Context, private val dialog: DelayDialog) : (Long) -> Unit {
    override fun invoke(seconds: Long) {
        //开始播放时间
        VoiceDetailLauncher.delaySeconds = seconds
        return when (appType) {
            1 -> {
                // getLaunchIntentForPackage returns null when the package is not installed or has
                // no launcher entry, which leads to the toast branch.
                val intent = context.packageManager.getLaunchIntentForPackage("com.tencent.mobileqq")
                if (intent != null) {
                    dialog.startActivity(intent)
                } else {
                    AccountRefresher.showToast(context, "请先安装客户端")
                }
            }

            2 -> {
                val intent = context.packageManager.getLaunchIntentForPackage("com.tencent.mm")
                if (intent != null) {
                    dialog.startActivity(intent)
                } else {
                    AccountRefresher.showToast(context, "请先安装客户端")
                }
            }

            else -> {}
        }
    }
}
