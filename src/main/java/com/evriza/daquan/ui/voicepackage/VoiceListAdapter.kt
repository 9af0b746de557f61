/*
 * Adapts a list of VoiceListData.Voice items to rows built from LayoutVoiceContentBinding.
 * addVoices appends data and notifies the inserted range. Each bind sets the text, marks the play
 * button from selectedPosition and the like button from the item, and attaches new click listeners
 * that receive this adapter and the holder. audioPlayer and sharePlayer are lateinit, so reading
 * them before the owner assigns them throws.
 */
package com.evriza.daquan.ui.voicepackage

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.audio.AudioPlayer
import app.ui.dialog.TipDialogHelper
import app.ui.voicepackage.adapter.VoiceItemOpenListener
import app.ui.voicepackage.adapter.VoiceLikeClickListener
import app.ui.voicepackage.adapter.VoicePlayToggleListener
import com.evriza.daquan.bean.VoiceListData
import com.evriza.daquan.databinding.LayoutVoiceContentBinding

/**
 * 语音列表数据适配器
 *
 * 用于显示语音包详情中的语音列表或用户收藏的语音列表
 */
class VoiceListAdapter(
    @JvmField val activity: FragmentActivity,
    small: Boolean
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** 当前选中的语音项下标 */
    @JvmField
    var selectedPosition = RecyclerView.NO_POSITION
    /** 上一次选中的语音项下标 */
    @JvmField
    var lastPosition = RecyclerView.NO_POSITION

    /** 语音项数据列表 */
    @JvmField
    val voiceList = ArrayList<VoiceListData.Voice>()
    /** 语音播放控制帮助类 */
    lateinit var audioPlayer: AudioPlayer
    /** 语音分享播放控制帮助类 */
    lateinit var  sharePlayer: AudioPlayer
    /** 状态弹窗 */
    @JvmField
    val statusHelper: TipDialogHelper = TipDialogHelper(activity)

    /**
     * 语音项数据视图持有者类
     */
    class VoiceViewHolder private constructor(context: Context, layout: ConstraintLayout): RecyclerView.ViewHolder(layout) {
        // Each holder gets a new ConstraintLayout as its itemView, and the row layout is inflated
        // into it.
        constructor(context: Context) : this(context, ConstraintLayout(context))
        // attachToRoot true makes the inflated row a child of that ConstraintLayout, so itemView
        // padding frames the whole row.
        val binding: LayoutVoiceContentBinding = LayoutVoiceContentBinding.inflate(LayoutInflater.from(context), layout, true)
    }

    val horizontalPadding: Int
    val topPadding: Int
    val bottomPadding: Int

    init {
        val displayMetrics = activity.resources.displayMetrics
        // Pixels are computed once from dp, and toInt truncates: 18dp at density 2.75 is 49.5px
        // and becomes 49. With small set, side and top padding are 0.
        horizontalPadding = if (small) 0 else TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18F, displayMetrics).toInt()
        topPadding = if (small) 0 else TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10F, displayMetrics).toInt()
        // Bottom padding applies whether or not small is set, for example 30dp is 90px at density
        // 3.
        bottomPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30F, displayMetrics).toInt()
    }

    /** 添加语音项数据
     * @param data 要添加的数据列表
     */
    fun addVoices(data: ArrayList<VoiceListData.Voice>?) {
        // A null list changes nothing and sends no notification.
        if (data == null) return
        val last = voiceList.size

        voiceList.addAll(data)

        // The old last row is rebound because only the row at itemCount - 1 gets bottomPadding.
        // With 10 rows and 5 added, row 9 is rebound and rows 10 to 14 are inserted.
        if (last > 0) notifyItemChanged(last - 1)
        notifyItemRangeInserted(last, data.size)
    }

    override fun getItemCount(): Int = voiceList.size

    /**
     * viewType is ignored, and every row uses the same holder type, which the cast in
     * onBindViewHolder relies on.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // 构建语音项视图持有者
        return VoiceViewHolder(activity)
    }

    /**
     * Row 0 gets topPadding and the last row gets bottomPadding, so a single row gets both. New
     * listeners are made on every bind and receive the holder, not the position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val voiceHolder = holder as VoiceViewHolder
        // 首项顶部、末项底部留出额外间距
        voiceHolder.itemView.setPadding(horizontalPadding, if (position > 0) 0 else topPadding, horizontalPadding, if (position < itemCount - 1) 0 else bottomPadding)
        // 获取Binding对象
        val binding = voiceHolder.binding
        // 获取数据列表中的数据项内容
        val data = voiceList[position]
        // 设置文本内容
        binding.textView.text = data.audioText
        // 设置当前控制播放按钮选中状态
        binding.secondImageView.isSelected = position == selectedPosition
        // 设置喜好按钮
        binding.firstImageView.isSelected = data.isLike
        // 设置播放按钮事件监听
        binding.secondImageView.setOnClickListener(VoicePlayToggleListener(this,voiceHolder))
        // 设置喜好按钮事件监听
        binding.firstImageView.setOnClickListener(VoiceLikeClickListener(voiceHolder,this))
        // 设置语音项打开事件监听
        binding.thirdImageView.setOnClickListener(VoiceItemOpenListener(this,voiceHolder))
    }
}
