package com.evriza.daquan.base.recyclerviewbase;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter whose rows are BaseViewHolders; the item listeners in app.adapter.listener hold one.
 */
public abstract class BaseQuickAdapter<VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {
}
