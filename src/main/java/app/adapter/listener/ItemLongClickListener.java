/*
 * Long-click handler that holds a list adapter and a row holder. On a long press it checks that
 * the adapter is non-null and reports the press as handled.
 */
package app.adapter.listener;

import android.view.View;

import com.evriza.daquan.base.recyclerviewbase.BaseQuickAdapter;
import com.evriza.daquan.base.recyclerviewbase.BaseViewHolder;

import java.util.Objects;

public class ItemLongClickListener implements View.OnLongClickListener {
    public final BaseQuickAdapter adapter;
    public final BaseViewHolder holder;

    public ItemLongClickListener(BaseQuickAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        Objects.requireNonNull(adapter);
        // Returning true marks the long press as consumed, so Android does not also deliver an
        // ordinary click for the same touch.
        return true;
    }
}
