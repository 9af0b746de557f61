/*
 * Reusable confirm dialog. The first show builds the view and a dialog that the back key can close
 * but an outside touch cannot. Every show fills in the title, the optional tip and the button
 * labels, binds the confirm button to the given listener, and shows the dialog at full width. The
 * cancel button only dismisses.
 */
package app.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evriza.daquan.databinding.DialogTipStyleTwoBinding

class ConfirmDialog(val context: Context) {
    lateinit var binding: DialogTipStyleTwoBinding
    @JvmField
    var dialog: Dialog? = null

    @JvmOverloads
    fun show(title: String, tip: String?, listener: OnConfirmListener, cancel: String? = null, confirm: String? = null) {
        if (dialog == null) {
            binding = DialogTipStyleTwoBinding.inflate(LayoutInflater.from(context))
            dialog = Dialog(context)
            dialog!!.setContentView(binding.root)
            dialog!!.setCancelable(true)
            dialog!!.setCanceledOnTouchOutside(false)

            binding.text2.setOnClickListener { dialog!!.dismiss() }
        }
        binding.text1.text = title
        // A null tip hides the tip view; any non-null tip, even an empty one, shows it.
        if (tip == null) {
            binding.text3.visibility = View.GONE
        } else {
            binding.text3.visibility = View.VISIBLE
            binding.text3.text = tip
        }
        // Labels are set only when given, so a label from an earlier call stays on reuse. For
        // example, a show with confirm "OK" followed by one with no confirm still reads "OK".
        if (cancel != null) {
            binding.text2.text = cancel
        }
        if (confirm != null) {
            binding.text4.text = confirm
        }
        // The listener is rebound on each call so that only the latest one fires, and the dialog
        // closes before onConfirm runs.
        binding.text4.setOnClickListener {
            dialog!!.dismiss()
            listener.onConfirm()
        }

        dialog!!.show()
        val window = dialog!!.window
        if (window != null) {
            window.setBackgroundDrawable(null)
            val attributes = window.attributes
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
            window.setAttributes(attributes)
        }
    }

    interface OnConfirmListener {
        fun onConfirm()
    }
}
