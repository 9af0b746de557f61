/*
 * Holds a context plus a lateinit binding and a nullable dialog, and declares no behavior of its
 * own.
 */
package app.ui.dialog

import android.app.Dialog
import android.content.Context
import com.evriza.daquan.databinding.DialogTipStyleOneBinding

class TipDialogHelper(@JvmField val context: Context) {
    lateinit var binding: DialogTipStyleOneBinding
    @JvmField
    var dialog: Dialog? = null
}
