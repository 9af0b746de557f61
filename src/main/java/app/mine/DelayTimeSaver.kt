package app.mine

import app.ui.clicklisteners.VoiceDetailLauncher
import com.evriza.daquan.ui.dialog.DelayDialog

/**
 * Keeps the delay picked in the mine tab where the share flow reads it, then closes the dialog.
 */
class DelayTimeSaver(private val dialog: DelayDialog) : (Long) -> Unit {
    override fun invoke(seconds: Long) {
        // The delay is stored before dismiss, so it is in place once the dialog closes.
        VoiceDetailLauncher.delaySeconds = seconds
        dialog.dismiss()
    }
}
