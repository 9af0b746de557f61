package com.evriza.daquan.ui.dalveNia

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.dalvenia.listeners.ClearInputListener
import app.dalvenia.listeners.DismissDialogListener
import app.dalvenia.listeners.RenameConfirmListener
import com.evriza.daquan.databinding.DialogRenameBinding

/**
 * 重命名对话框 Fragment
 *
 * - 使用 DataBinding 加载布局
 * - 初始化输入框内容为传入的 [fileName]
 * - 为图标与两个按钮设置点击监听
 * - The default name gives the no-argument constructor that the framework uses to recreate the
 *   dialog; the input then gets its typed text back from the saved view state.
 */
class DalveNiaRenameDialog(private val fileName: String = "") : DialogFragment() {

    /**
     * Assigned in onCreateView, so it must not be read before the view is created.
     */
    lateinit var binding: DialogRenameBinding

    // 重命名回调
    @JvmField var onRenameListener: ((String) -> Unit)? = null

    /**
     * 加载布局
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent, so the root's layout params are ignored; the window size is
        // set in onStart instead.
        binding = DialogRenameBinding.inflate(inflater)
        return binding.root
    }

    /**
     * 设置弹窗窗口样式（透明背景、居中、全屏大小）
     */
    override fun onStart() {
        super.onStart()
        // The dialog window only exists once the dialog is shown, so the transparent background,
        // full-screen size and centring are applied here rather than in onCreateView.
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setGravity(Gravity.CENTER)
        }
    }

    /**
     * 初始化 UI 与事件监听
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 初始化 EditText 内容
        binding.input.setText(fileName)

        // Each listener receives the fragment itself and acts through it.
        binding.renameImage.setOnClickListener(ClearInputListener(this))
        binding.firstText.setOnClickListener(DismissDialogListener(this))
        binding.secondText.setOnClickListener(RenameConfirmListener(this))
    }
}
