package app.ui.clicklisteners;

import android.view.View;

import com.evriza.daquan.ui.dialog.DelayAdapter;

import kotlin.jvm.functions.Function1;

/**
 * Selects one delay row: marks the clicked position as selected, redraws the old and new rows,
 * then reports the position to the adapter's listener.
 */
public final class DelayAdapterClickListener implements View.OnClickListener {
    public final DelayAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View view) {
        DelayAdapter adapter1 = adapter;
        int position1 = this.position;
        int previous = adapter1.selectedSecond;
        adapter1.selectedSecond = position1;
        // Both rows are redrawn because the selection moves; if the same row is clicked twice it
        // is simply refreshed twice.
        adapter1.notifyItemChanged(previous);
        adapter1.notifyItemChanged(position1);
        Function1 onSelected = adapter1.onSelected;
        if (onSelected != null) {
            // The position itself is passed on as the selected value, widened to long.
            onSelected.invoke((long) adapter1.selectedSecond);
        }
    }

    public DelayAdapterClickListener(DelayAdapter adapter1, int position1) {
        adapter = adapter1;
        this.position = position1;
    }
}
