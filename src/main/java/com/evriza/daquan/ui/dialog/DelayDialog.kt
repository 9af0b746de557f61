/*
 * Shows the delay list in a dialog, with the delay now in use marked as selected. A chosen delay
 * is passed on to the dialog's own onSelected, and the first text view only dismisses the dialog.
 */
package com.evriza.daquan.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.ui.clicklisteners.VoiceDetailLauncher
import com.evriza.daquan.R
import com.evriza.daquan.databinding.DialogDelayBinding

/**
 * 选择延迟播放时间；选中后交给 onSelected，由它决定是否关闭弹窗
 */
class DelayDialog : DialogFragment() {

    /** Receives the chosen delay in seconds. */
    @JvmField
    var onSelected: ((Long) -> Unit)? = null

    lateinit var binding: DialogDelayBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogDelayBinding.inflate(inflater)
        val adapter = DelayAdapter(inflater.context)
        // The delay in use is shown as chosen.
        adapter.selectedSecond = VoiceDetailLauncher.delaySeconds.toInt()
        // onSelected is read when a row is chosen, not when the view is made, so a callback set
        // after onCreateView still receives the seconds.
        adapter.onSelected = { seconds -> onSelected?.invoke(seconds) }
        binding.recyclerView.adapter = adapter
        binding.firstTextView.setOnClickListener { dismiss() }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The window exists by onStart, so the dialog is sized here: full width, with height
        // fitting its content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
