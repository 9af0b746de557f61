/*
 * Stores on the adapter the width each price item gets once the list's padding and a fixed 30dp of
 * gaps are removed. It must run after the RecyclerView is laid out, because getWidth returns 0
 * before layout and the result would be negative.
 */
package app.mine;

import android.util.TypedValue;

import androidx.recyclerview.widget.RecyclerView;

import com.evriza.daquan.ui.mine.VipActivity;

/**
 * 按容器宽度计算三列价格项的宽度
 */
public final class VipSpanWidthRunnable implements Runnable {
    public final VipActivity.PriceAdapter adapter;
    public final RecyclerView container;
    public VipSpanWidthRunnable(RecyclerView recyclerView, VipActivity.PriceAdapter priceAdapter) {
        this.container = recyclerView;
        this.adapter = priceAdapter;
    }

    @Override
    public final void run() {
        int width = container.getWidth();
        int paddingStart = container.getPaddingStart();
        int paddingEnd = container.getPaddingEnd();
        // Example: width 1080, padding 30 each, 30dp at density 3 is 90 px, so
        // (1080-60-90)/3 = 310.
        float gaps = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10F * 3F, adapter.context.getResources().getDisplayMetrics());
        // The int cast truncates, so 931 px of free space gives 310 and leaves 1 px unused.
        int itemWidth = (int)(((width - paddingStart - paddingEnd) - gaps)/3);
        adapter.itemWidth = itemWidth;
    }
}
