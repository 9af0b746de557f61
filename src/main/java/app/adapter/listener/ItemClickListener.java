/*
 * Click handler that holds an adapter and a view holder for a list row. On click it only checks
 * that the adapter reference is non-null and takes no other action.
 */
package app.adapter.listener;

import android.view.View;

import com.evriza.daquan.base.recyclerviewbase.BaseQuickAdapter;
import com.evriza.daquan.base.recyclerviewbase.BaseViewHolder;

import java.util.Objects;

public class ItemClickListener implements View.OnClickListener {
    public final BaseQuickAdapter adapter;
    public final BaseViewHolder holder;

    public ItemClickListener(BaseQuickAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        Objects.requireNonNull(adapter);
    }
}
