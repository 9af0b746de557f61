/*
 * Lists delay choices from 0 to MAX_SECONDS seconds, one row per second, and marks the row equal
 * to selectedSecond as selected. Each row's click listener is built with this adapter and the
 * row's position.
 */
package com.evriza.daquan.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.clicklisteners.DelayAdapterClickListener
import com.evriza.daquan.R
import com.evriza.daquan.databinding.ItemDelayBinding

/**
 * 延迟时间列表：第 N 项即延迟 N 秒
 */
class DelayAdapter(val context: Context) : RecyclerView.Adapter<DelayAdapter.DelayViewHolder>() {

    /** The chosen row, which is also the delay in seconds. */
    @JvmField
    var selectedSecond = 0

    /** Receives the chosen delay in seconds. */
    @JvmField
    var onSelected: ((Long) -> Unit)? = null

    class DelayViewHolder(val binding: ItemDelayBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        /** Longest delay offered, in seconds. */
        const val MAX_SECONDS: Int = 10
    }

    /**
     * There is one row more than MAX_SECONDS, for zero: a value of 10 gives 11 rows, positions 0
     * to 10.
     */
    override fun getItemCount(): Int = MAX_SECONDS + 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DelayViewHolder {
        return DelayViewHolder(ItemDelayBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: DelayViewHolder, position: Int) {
        // The position is the format argument of the home_delay_item string, so row 3 shows the
        // text for 3 seconds.
        holder.binding.delayText.text = context.getString(R.string.home_delay_item, position)
        holder.binding.rootLayout.isSelected = position == selectedSecond
        holder.binding.rootLayout.setOnClickListener(DelayAdapterClickListener(this, position))
    }
}
