package app.home.action;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evriza.daquan.databinding.ActivitySearchVoiceBinding;
import com.evriza.daquan.ui.home.SearchVoiceActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Clicking a hot tag fills the search box and searches at once. The first character of each tag is
 * dropped before use.
 */
public final class SuggestionClickListener implements View.OnClickListener {
    public final SearchVoiceActivity.TagViewHolder holder;
    public final SearchVoiceActivity.HotTagAdapter activity;

    public SuggestionClickListener(SearchVoiceActivity.TagViewHolder holder, SearchVoiceActivity.HotTagAdapter activity) {
        this.holder = holder;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        RecyclerView.ViewHolder holder = this.holder;
        SearchVoiceActivity.HotTagAdapter adapter = this.activity;
        Intrinsics.checkNotNullParameter(holder, "$holder");
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        int adapterPosition = holder.getAdapterPosition();
        // Positions outside the hotTags array, such as -1 during layout, are ignored.
        if (adapterPosition >= 0 && adapterPosition < adapter.hotTags.length) {
            String substring = adapter.hotTags[adapterPosition].substring(1);
            Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
            ActivitySearchVoiceBinding searchBinding = adapter.activity.binding;
            if (searchBinding != null) {
                searchBinding.editText.setText(substring);
                adapter.activity.searchKeyword(substring);
                return;
            }
            // Throws the same way as Kotlin when the activity's binding has not been set yet.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
