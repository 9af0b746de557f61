/*
 * Moves the price list's selection to the tapped row and redraws both the new row and the
 * previously marked row.
 */
package app.mine;

import android.view.View;

import com.evriza.daquan.ui.mine.VipActivity;

/**
 * 选择VIP档
 */
public final class VipItemSelectClickListener implements View.OnClickListener {
    public final VipActivity.PriceViewHolder holder;
    public final VipActivity.PriceAdapter adapter;
    public VipItemSelectClickListener(VipActivity.PriceViewHolder priceViewHolder, VipActivity.PriceAdapter priceAdapter) {
        this.holder = priceViewHolder;
        this.adapter = priceAdapter;
    }

    @Override
    public final void onClick(View view) {
        int adapterPosition = holder.getAdapterPosition();
        // getAdapterPosition returns NO_POSITION (-1) while the holder has no bound position, so
        // such taps are ignored.
        if(adapterPosition >= 0 && adapterPosition < adapter.getItemCount()) {
            adapter.selectedPosition = adapterPosition;
            adapter.notifyItemChanged(adapterPosition);
            // defaultPosition holds the previously marked row. For example, moving from 0 to 2
            // redraws rows 2 and 0, then records 2.
            int previous = adapter.defaultPosition;
            if(previous >= 0)
                adapter.notifyItemChanged(previous);
            adapter.defaultPosition = adapterPosition;
        }
    }
}
