/*
 * Binds the saved voices to rows of the floating window's works list. voiceList holds the rows,
 * and each bound row shows the file name, with the selected image on the row at selectedPosition.
 * Each row's click goes to a WorkItemClickListener that gets both this adapter and the row's
 * holder. Through the adapter, that listener can reach selectedPosition, lastPosition, audioPlayer
 * and myVoiceDao.
 */
package com.evriza.daquan.ui.floatWindow

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.audio.AudioPlayer
import app.db.voice.MyVoiceDao
import app.floatwindow.WorkItemClickListener
import com.evriza.daquan.bean.MyVoiceBean
import com.evriza.daquan.databinding.FloatMyWorksBinding

/**
 * 悬浮窗我的作品列表适配器
 *
 * Lists the saved voices; a tap plays or stops the row's file.
 */
class FloatWorksAdapter(
    val context: Context,
    @JvmField val audioPlayer: AudioPlayer,
    val myVoiceDao: MyVoiceDao
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** 当前播放的作品下标 */
    @JvmField
    var selectedPosition = RecyclerView.NO_POSITION

    /** 上一次播放的作品下标 */
    @JvmField
    var lastPosition = RecyclerView.NO_POSITION

    /** 作品列表，查询返回前为空 */
    @JvmField
    var voiceList: ArrayList<MyVoiceBean>? = null

    /**
     * Returns zero while voiceList is null, so the list draws empty until a result is assigned.
     */
    override fun getItemCount(): Int = voiceList?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return VoiceViewHolder(FloatMyWorksBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vHolder = holder as VoiceViewHolder
        // RecyclerView binds only positions below getItemCount, which is zero while voiceList is
        // null.
        val data = voiceList!![position]
        vHolder.binding.textView.text = data.filename
        // The playing row shows the pause image.
        vHolder.binding.imageView.isSelected = position == selectedPosition
        // Set on every bind, replacing the listener that a recycled holder carried from its
        // previous row.
        vHolder.itemView.setOnClickListener(WorkItemClickListener(this, vHolder))
    }
}
