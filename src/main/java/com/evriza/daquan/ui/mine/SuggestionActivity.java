/*
 * Builds the feedback form. Three topic text views share one SuggestionSelectListener, the edit
 * text is capped at 400 characters with a live length counter, and the fourth text view submits
 * through SuggestionSubmitClick. Both listeners receive this activity.
 */
package com.evriza.daquan.ui.mine;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.evriza.daquan.BR;
import com.evriza.daquan.R;
import com.evriza.daquan.databinding.ActivitySuggestionBinding;
import com.svkj.basemvvm.base.MvvmActivity;

import app.mine.SuggestionSelectListener;
import app.mine.SuggestionSubmitClick;

public class SuggestionActivity extends MvvmActivity<ActivitySuggestionBinding , SuggestionViewModel>{
    @Override
    public SuggestionViewModel initViewModel() {
        return provideViewModel(SuggestionViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_suggestion;
    }

    public static final int initialLength = 0;

    public View selectedTopicView = null;

    @Override
    public void initView()
    {
        // A single listener instance serves all three topic views, so it can tell them apart only
        // by the view passed to onClick.
        SuggestionSelectListener selectListener = new SuggestionSelectListener(this);
        binding.thirdTextView.setOnClickListener(selectListener);
        binding.firstTextView.setOnClickListener(selectListener);
        binding.secondTextView.setOnClickListener(selectListener);

        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                int length = s.length();
                // Cutting the text inside afterTextChanged triggers this callback again; that
                // second call finds exactly 400 characters and updates the counter. For example,
                // pasting 450 characters deletes 50, and the counter reads 400/400.
                if(length > 400) {
                    s.delete(400, length);
                } else {
                    binding.fifthTextView.setText(length + "/" + 400);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        }
        );

        binding.fourthTextView.setOnClickListener(new SuggestionSubmitClick(this));
    }

    @Override
    public void initData() {

    }

    @Override
    public boolean isFlagEnabled() {
        return false;
    }

    @Override
    public int getVariableId() {
        return BR.suggestionViewModel;
    }


}
