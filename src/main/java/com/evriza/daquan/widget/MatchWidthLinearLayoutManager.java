/*
 * Gives every row of a LinearLayoutManager list the list's full width. RecyclerView asks
 * checkLayoutParams whether a child's params fit. When they don't, generateLayoutParams converts
 * them by copying them and setting the width to MATCH_PARENT. Rows without params get defaults
 * with that same width.
 */
package com.evriza.daquan.widget;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * LinearLayoutManager whose rows take the full width of the list, whatever width their layout
 * root asks for.
 */
public class MatchWidthLinearLayoutManager extends LinearLayoutManager {

    public MatchWidthLinearLayoutManager(Context context) {
        super(context);
    }

    public MatchWidthLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
        // Any other width fails here, e.g. WRAP_CONTENT or a fixed 200px, so the row's params are
        // converted.
        return lp.width == ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        RecyclerView.LayoutParams params = super.generateLayoutParams(lp);
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        return params;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        RecyclerView.LayoutParams params = super.generateDefaultLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        return params;
    }
}
