package com.evriza.daquan.ui.floatWindow

import androidx.recyclerview.widget.RecyclerView
import com.evriza.daquan.databinding.FloatMyWorksBinding

/**
 * 悬浮窗作品项视图持有者
 */
class VoiceViewHolder(val binding: FloatMyWorksBinding) : RecyclerView.ViewHolder(binding.root)
