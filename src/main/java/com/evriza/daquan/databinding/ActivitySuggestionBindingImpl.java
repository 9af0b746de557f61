/*
 * Maps the feedback layout onto ActivitySuggestionBinding. viewIdMap assigns seven ids slots 1 to
 * 7 in the base parameter order, and mapBindings collects them into an eight-entry array with the
 * ConstraintLayout root at 0. The private constructor passes them on in sequence. mDirtyFlags then
 * only moves between set and zero through invalidateAll and executeBindings.
 */
package com.evriza.daquan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evriza.daquan.R;

/**
 * Binding with a root layout and seven views found through viewIdMap.
 */
public class ActivitySuggestionBindingImpl extends ActivitySuggestionBinding {

    public long mDirtyFlags = -1L;
    @Nullable
    public static final SparseIntArray viewIdMap;
    @NonNull
    public final ConstraintLayout constraintLayout;

    public ActivitySuggestionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, (ViewDataBinding.IncludedLayouts)null, viewIdMap));
    }

    private ActivitySuggestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, slot 3 is R.id.fifth_text_view and becomes fifthTextView; the two inputs
        // come first as EditText casts.
        super(bindingComponent, root, 0, (EditText)bindings[1], (EditText)bindings[2], (TextView)bindings[3], (TextView)bindings[4], (TextView)bindings[5], (TextView)bindings[6], (TextView)bindings[7]);
        this.mDirtyFlags = -1L;
        this.constraintLayout = (ConstraintLayout)bindings[0];
        this.constraintLayout.setTag((Object)null);
        this.setRootTag(root);
        // This is the last step, so the requested rebind sees the root tagged and all fields set.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
        return this.mDirtyFlags != 0L;
    }
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id, and nothing is stored.
            return variableSet;
    }

    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean handled;
        // The switch has only a default branch, so every local field id returns false.
        switch(localFieldId) {
            default:
                handled = false;
        }

        return handled;
    }

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.contact_input, 1);
        viewIdMap.put(R.id.edit_text, 2);
        viewIdMap.put(R.id.fifth_text_view, 3);
        viewIdMap.put(R.id.first_text_view, 4);
        viewIdMap.put(R.id.fourth_text_view, 5);
        viewIdMap.put(R.id.second_text_view, 6);
        viewIdMap.put(R.id.third_text_view, 7);
    }
}
