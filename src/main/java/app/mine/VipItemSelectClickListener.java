package app.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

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

    /**
     * Moves the price selection to the tapped item and redraws both the old and new items.
     */
    @Override
    public final void onClick(View view) {
        RecyclerView.ViewHolder currentHolder = holder;
        VipActivity.PriceAdapter priceAdapter = adapter;
        int adapterPosition = currentHolder.getAdapterPosition();
        // getAdapterPosition() is -1 (NO_POSITION) during layout changes, so such taps are
        // ignored.
        if(adapterPosition >= 0 && adapterPosition < priceAdapter.getItemCount()) {
            priceAdapter.selectedPosition = adapterPosition;
            priceAdapter.notifyItemChanged(adapterPosition);
            int previous = priceAdapter.defaultPosition;
            // A negative value means there was no earlier selection to redraw.
            if(previous >= 0)
                priceAdapter.notifyItemChanged(previous);
            priceAdapter.defaultPosition = adapterPosition;
        }
    }
}
