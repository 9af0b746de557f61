/*
 * Shows the built-in voice effects from VoiceEffect.voiceEffects in a four-column grid through a
 * non-floating SoundEffectAdapter and passes each pick on to onItemSelected. The adapter exists
 * only after onViewCreated, so resetSelection does nothing before then. Once the adapter exists, a
 * reset also reports the first effect through the same callback.
 */
package com.evriza.daquan.ui.dalveNia

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import app.dalvenia.listeners.VoiceEffect
import com.evriza.daquan.databinding.FragmentOriginalSoundEffectsBinding

/**
 * 原创音效展示页面的 Fragment
 *
 * 功能：
 * - 显示原创音效列表
 * - 支持音效选中与回调
 * - 提供重置选中状态的方法
 */
class OriginalSoundEffectFragment : Fragment() {

    // DataBinding 绑定对象
    private lateinit var binding: FragmentOriginalSoundEffectsBinding

    // 音效列表适配器
    private var adapter: SoundEffectAdapter? = null

    // 音效点击事件回调
    var onItemSelected: ((VoiceEffect) -> Unit)? = null

    /**
     * 重置当前选中的音效
     */
    fun resetSelection() {
        // Does nothing until onViewCreated has built the adapter.
        adapter?.resetSelection()
    }

    /**
     * 初始化视图绑定
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentOriginalSoundEffectsBinding.inflate(inflater)
        return binding.root
    }

    /**
     * 初始化音效列表与适配器
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.layoutManager = GridLayoutManager(context, 4)
        // Passing false picks the regular item layout rather than the floating one.
        adapter = SoundEffectAdapter(requireContext(), false, VoiceEffect.voiceEffects)
        // 设置音效点击事件
        adapter!!.onItemClick = { onItemSelected?.invoke(it) }
        binding.recyclerView.adapter = adapter
    }
}
