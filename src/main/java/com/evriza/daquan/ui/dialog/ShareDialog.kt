/*
 * Shows a bottom sheet with two app options. Each option view gets a listener that holds this
 * dialog, and onTypeSelected holds the callback for a chosen type. DEFAULT_TYPE marks that no type
 * is chosen yet.
 */
package com.evriza.daquan.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import app.ui.clicklisteners.ShareDialogOptionOneListener
import app.ui.clicklisteners.ShareDialogOptionTwoListener
import com.evriza.daquan.R
import com.evriza.daquan.databinding.LayoutShareBinding

/**
 * 选择发送的客户端：1 = QQ，2 = 微信
 */
class ShareDialog : DialogFragment() {

    /** Receives the chosen app type. */
    @JvmField
    var onTypeSelected: ((Int) -> Unit)? = null

    lateinit var binding: LayoutShareBinding

    companion object {
        /** No app chosen yet. */
        const val DEFAULT_TYPE: Int = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must be called before the dialog is created, which is why it runs in onCreate.
        setStyle(STYLE_NO_TITLE, R.style.DialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // layout_share is a merge layout, so it is inflated into a sheet made here.
        val sheet = ConstraintLayout(inflater.context)
        sheet.setBackgroundResource(R.drawable.bg_home_card)
        // attachToRoot is true because a merge layout has no root of its own, so its views become
        // children of sheet.
        binding = LayoutShareBinding.inflate(inflater, sheet, true)
        binding.firstTextView.setOnClickListener(ShareDialogOptionOneListener(this))
        binding.secondTextView.setOnClickListener(ShareDialogOptionTwoListener(this))
        return sheet
    }

    override fun onStart() {
        super.onStart()
        // Without a dialog there is no window to size, and the method stops here.
        val window = dialog?.window ?: return
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window.setGravity(Gravity.BOTTOM)
    }
}
