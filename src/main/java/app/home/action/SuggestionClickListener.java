/*
 * Turns a tap on a hot-search tag into a search. The tag text without its first character is put
 * into the search field and then searched.
 */
package app.home.action;

import android.view.View;

import com.evriza.daquan.ui.home.SearchVoiceActivity;

public final class SuggestionClickListener implements View.OnClickListener {
    public final SearchVoiceActivity.TagViewHolder holder;
    public final SearchVoiceActivity.HotTagAdapter adapter;

    public SuggestionClickListener(SearchVoiceActivity.TagViewHolder holder, SearchVoiceActivity.HotTagAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        int adapterPosition = this.holder.getAdapterPosition();
        // The position check ignores taps on rows that are being removed (position -1) and any
        // index past the tag array.
        if (adapterPosition >= 0 && adapterPosition < this.adapter.hotTags.length) {
            // substring(1) drops the leading character; for example, a tag "#cat" searches for
            // "cat".
            String keyword = this.adapter.hotTags[adapterPosition].substring(1);
            this.adapter.activity.getBinding().editText.setText(keyword);
            this.adapter.activity.searchKeyword(keyword);
        }
    }
}
