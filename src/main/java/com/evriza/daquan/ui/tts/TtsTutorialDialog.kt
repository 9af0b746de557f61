package com.evriza.daquan.ui.tts

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.tts.DismissDialogClickListener
import com.evriza.daquan.R

/**
 * Help for the text-to-speech screen; its one button closes it.
 */
class TtsTutorialDialog : DialogFragment() {

    /**
     * attachToRoot is false because DialogFragment attaches the returned view to the dialog
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_tts_tutorial, container, false)

    override fun onStart() {
        super.onStart()
        // The card draws its own rounded background, so the window is transparent and centred.
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // MATCH_PARENT width overrides the dialog theme's width; the height follows the card.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.CENTER)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With ?. a layout without tutorial_close leaves the dialog without a close handler and
        // without a crash.
        view.findViewById<View>(R.id.tutorial_close)?.setOnClickListener(DismissDialogClickListener(this))
    }
}
