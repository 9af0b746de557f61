/*
 * Shows the collected voices in voiceList as rows of text with a play image, and marks the row at
 * selectedPosition. Each row's click listener gets this adapter and the holder, so it can reach
 * the list, the positions and audioPlayer. small limits each row's text to one line.
 */
package com.evriza.daquan.ui.floatWindow

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.audio.AudioPlayer
import app.floatwindow.VoiceItemClickListener
import com.evriza.daquan.bean.VoiceListData
import com.evriza.daquan.databinding.FloadVoiceContentBinding

/**
 * 悬浮窗收藏语音列表适配器
 *
 * A tap plays or stops the row's voice through audioPlayer.
 */
class FloatVoiceListAdapter(
    val context: Context,
    private val small: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** 当前播放的语音项下标 */
    @JvmField
    var selectedPosition = RecyclerView.NO_POSITION

    /** 上一次播放的语音项下标 */
    @JvmField
    var lastPosition = RecyclerView.NO_POSITION

    /** 语音项数据列表 */
    @JvmField
    val voiceList = ArrayList<VoiceListData.Voice>()

    /** 语音播放控制帮助类 */
    @JvmField
    var audioPlayer: AudioPlayer? = null

    class VoiceViewHolder(val binding: FloadVoiceContentBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The row count follows voiceList, so the adapter must be notified after the list changes for
     * the rows to match it.
     */
    override fun getItemCount(): Int = voiceList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return VoiceViewHolder(FloadVoiceContentBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only VoiceViewHolder is ever created here, so this cast holds.
        val vHolder = holder as VoiceViewHolder
        val data = voiceList[position]
        vHolder.binding.textView.text = data.audioText
        // The compact list keeps each row to one line.
        vHolder.binding.textView.maxLines = if (small) 1 else 2
        // The playing row shows the pause image.
        vHolder.binding.imageView.isSelected = position == selectedPosition
        // A new listener is made on each bind, and it gets the holder rather than this position.
        vHolder.itemView.setOnClickListener(VoiceItemClickListener(this, vHolder))
    }
}
