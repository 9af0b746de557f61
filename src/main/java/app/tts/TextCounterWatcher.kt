/*
 * Shows the current character count against a limit, for example "45/300", after every edit.
 */
package app.tts

import android.text.Editable
import android.text.TextWatcher
import com.evriza.daquan.ui.tts.TtsActivity

internal class TextCounterWatcher(private val activity: TtsActivity) : TextWatcher {
    /**
     * This value is used only in the label; the watcher does not truncate text beyond it.
     */
    private val MAX_CHAR_COUNT = 300

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(editable: Editable?) {
        // A null editable is shown as a count of 0.
        val count = editable?.length ?: 0
        activity.binding.firstText.text = "$count/$MAX_CHAR_COUNT"
    }
}
