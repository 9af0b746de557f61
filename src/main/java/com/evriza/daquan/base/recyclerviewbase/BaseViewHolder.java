package com.evriza.daquan.base.recyclerviewbase;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View holder of the rows a BaseQuickAdapter shows.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {
    /**
     * RecyclerView.ViewHolder rejects a null item view.
     */
    public BaseViewHolder(View view) {
        super(view);
    }
}
