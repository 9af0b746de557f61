/*
 * Marks one delay row as selected, rebinds the old and new rows, and reports the choice through
 * the adapter's onSelected.
 */
package app.ui.clicklisteners;

import android.view.View;

import com.evriza.daquan.ui.dialog.DelayAdapter;

import kotlin.jvm.functions.Function1;

public final class DelayAdapterClickListener implements View.OnClickListener {
    public final DelayAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View view) {
        int previous = this.adapter.selectedSecond;
        this.adapter.selectedSecond = this.position;
        this.adapter.notifyItemChanged(previous);
        this.adapter.notifyItemChanged(this.position);
        Function1 onSelected = this.adapter.onSelected;
        if (onSelected != null) {
            // The clicked position is what gets reported, widened to long: position 3 passes 3L.
            // Clicking the selected row again still calls onSelected.
            onSelected.invoke((long) this.adapter.selectedSecond);
        }
    }

    public DelayAdapterClickListener(DelayAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
