/*
 * Click listener on a tutorial entry row that opens TutorialContentActivity for that row's
 * tutorial. The row index is read at click time from the holder, and the tutorial comes from
 * VoiceDataHelper's shared tutorials array after initTutorials runs.
 */
package app.tutorial;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.evriza.daquan.bean.TutorialBean;
import com.evriza.daquan.ui.tutorial.TutorialContentActivity;
import com.evriza.daquan.ui.tutorial.TutorialEntryActivity;

import app.audio.VoiceDataHelper;

public final class OpenTutorialClickListener implements View.OnClickListener {
    public final TutorialEntryActivity.EntryViewHolder holder;
    public final TutorialEntryActivity.EntryAdapter adapter;

    public OpenTutorialClickListener(TutorialEntryActivity.EntryViewHolder viewHolder, TutorialEntryActivity.EntryAdapter entryAdapter) {
        this.holder = viewHolder;
        this.adapter = entryAdapter;
    }

    @Override
    public final void onClick(View view) {
        int adapterPosition = holder.getAdapterPosition();
        // getAdapterPosition gives -1 while a row is being removed or rebound. Such clicks, like
        // any index at or past the item count, do nothing.
        if (adapterPosition >= 0 && adapterPosition < adapter.getItemCount()) {
            VoiceDataHelper.initTutorials();
            TutorialBean bean = VoiceDataHelper.tutorials[adapterPosition];
            Context context = adapter.context;
            // The extra carries the bean's own pos value, not the row index, so the two numbers
            // can differ.
            int pos = bean.getPos();
            Intent intent = new Intent(context, TutorialContentActivity.class);
            intent.putExtra("tutorial_pos", pos);
            context.startActivity(intent);
        }
    }
}
