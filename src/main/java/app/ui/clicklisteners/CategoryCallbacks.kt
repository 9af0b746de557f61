/*
 * Shows a reusable, full-width dialog with two action buttons and a close icon. The view and
 * dialog are built on the first show and then kept. Later calls only rebind the two buttons and
 * show the dialog again, so the buttons always use the listener passed most recently.
 */
package app.ui.clicklisteners

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.evriza.daquan.databinding.DialogVipAdUnlookBinding

class CategoryCallbacks(val context: Context) {
    lateinit var binding: DialogVipAdUnlookBinding
    @JvmField
    var dialog: Dialog? = null

    fun show(listener: CategoryClickListener) {
        // The dialog is built once per instance. The lateinit binding is assigned only here, so
        // reading it before the first show throws.
        if (dialog == null) {
            binding = DialogVipAdUnlookBinding.inflate(LayoutInflater.from(context))

            dialog = Dialog(context)
            dialog!!.setContentView(binding.root)
            dialog!!.setCanceledOnTouchOutside(false)
            // Neither the back key nor an outside touch closes this dialog; the close icon below
            // is the only dismiss path set here.
            dialog!!.setCancelable(false)

            binding.iconImageView.setOnClickListener { dialog!!.dismiss() }
        }

        // Rebound on each call so the current listener handles unlock, which only a watched
        // rewarded video grants; the other button leads to the VIP screen.
        binding.secondTextView.setOnClickListener(VipJumpClickListener(this))

        binding.firstTextView.setOnClickListener(DialogActionClickListener(this, listener))


        dialog!!.show()
        // The cleared background and MATCH_PARENT width are applied again on every show.
        val window = dialog!!.window
        if (window != null) {
            window.setBackgroundDrawable(null)
            val attributes = window.attributes
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
            window.setAttributes(attributes)
        }
    }

    interface CategoryClickListener {
        fun onUnlock()
    }
}
