package com.evriza.daquan.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.evriza.daquan.databinding.DialogLoadingBinding

/**
 * 加载中弹窗
 *
 * Shown while an effect file is rendered; the screen that shows it dismisses it by its tag.
 */
class LoadingDialog : DialogFragment() {

    lateinit var binding: DialogLoadingBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogLoadingBinding.inflate(inflater)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // A tap beside the box does not close it; back still does.
        dialog?.setCanceledOnTouchOutside(false)
        // A transparent window background lets only the layout's own box show.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
