/*
 * Binds a list of VoiceEffect entries to rows that show an icon and a label, using either the
 * floating or the regular item layout. It tracks one highlighted row in selectedPosition, which
 * starts at 0. Each row's click is handled by a SoundEffectClickListener that is given the
 * adapter, the row's position and its effect. resetSelection moves the highlight back to row 0 and
 * reports that effect through onItemClick.
 */
package com.evriza.daquan.ui.dalveNia

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evriza.daquan.R
import app.dalvenia.listeners.SoundEffectClickListener
import app.dalvenia.listeners.VoiceEffect
import com.evriza.daquan.databinding.ItemFloatSoundEffectBinding
import com.evriza.daquan.databinding.ItemSoundEffectBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

/**
 * 音效列表适配器
 *
 * 功能：
 *  - 显示音效列表，支持浮动模式和普通模式
 *  - 支持选中和点击回调
 *  - 支持重置选中项
 *
 * @param context  上下文，用于加载资源和布局
 * @param isFloating 是否使用浮动布局
 * @param list 音效列表数据
 */
class SoundEffectAdapter(
    val context: Context,
    private val isFloating: Boolean,
    private val list: List<VoiceEffect?>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // 当前选中的 position
    @JvmField var selectedPosition = 0

    // 点击事件回调
    @JvmField var onItemClick: ((VoiceEffect) -> Unit)? = null

    /**
     * ViewHolder 定义
     */
    inner class SoundEffectViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
        val root: View = rootView
        /**
         * Because of the !!, creating a holder throws if the inflated layout lacks R.id.icon or
         * R.id.text, so both item layouts must contain them.
         */
        val icon: ImageView = rootView.findViewById<ImageView>(R.id.icon)!!
        val label: TextView = rootView.findViewById<TextView>(R.id.text)!!
    }

    /**
     * 重置选中项为默认
     */
    fun resetSelection() {
        val previousPosition = selectedPosition
        selectedPosition = 0
        // Both the old row and the new row are redrawn so that the old icon loses its selected
        // state; for example, a reset from 5 rebinds rows 5 and 0.
        notifyItemChanged(previousPosition)
        notifyItemChanged(selectedPosition)
        // With an empty list or a null first entry, this line throws.
        onItemClick?.invoke(list[selectedPosition]!!)
    }

    override fun getItemCount(): Int = list.size


    /**
     * 创建 ViewHolder，根据是否浮动显示不同布局
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (isFloating) {
            val binding = ItemFloatSoundEffectBinding.inflate(LayoutInflater.from(context))
            SoundEffectViewHolder(binding.root)
        } else {
            val binding = ItemSoundEffectBinding.inflate(LayoutInflater.from(context))
            SoundEffectViewHolder(binding.root)
        }
    }

    /**
     * 绑定数据到 ViewHolder
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as SoundEffectViewHolder
        // A null entry throws here when its row is bound.
        val sound = list[position]!!

        // 设置选中状态
        viewHolder.icon.isSelected = (position == selectedPosition)


        // RoundedCorners takes its radius in pixels, so the corners are rounded by 10 px whatever
        // the screen density.
        Glide.with(context).load(sound.resId)
            .apply(RequestOptions().transform(RoundedCorners(10)))
            .into(viewHolder.icon)
        viewHolder.label.setText(sound.title)

        // A new listener is set on every bind, so a recycled view carries the position and effect
        // it was last bound to.
        viewHolder.itemView.setOnClickListener(SoundEffectClickListener(this, position, sound))
    }
}
