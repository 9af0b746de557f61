package app.common.util.ext

import android.content.Context
import android.widget.EditText
import app.base.common.tools.AccountRefresher
import java.security.MessageDigest

/**
 * Shows a short toast through the app's common toast helper.
 */
fun Context.showToast(message: String) {
    // The Java screens use this same helper, so their toasts look alike.
    AccountRefresher.showToast(this, message)
}

/**
 * MD5 of the current text as 32 hex digits, so the same text always gives the same key and file
 * name.
 */
fun EditText.textHash(): String =
    MessageDigest.getInstance("MD5").digest(text.toString().toByteArray(Charsets.UTF_8))
        .joinToString("") { "%02x".format(it) }
