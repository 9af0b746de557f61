/*
 * Binds the record window. mapBindings fills nine slots: slot 0 with the root constraint layout,
 * found by tag, and slots 1 to 8 with child views found through the static id map. The parent
 * constructor receives those children in its own parameter order, and this class keeps the root.
 * Rebinding only resets the dirty flag because the layout has no variables.
 */
package com.evriza.daquan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class WindowRecordBindingImpl extends WindowRecordBinding {

    public long mDirtyFlags = -1L;
    @Nullable
    public static final SparseIntArray viewIdMap;
    @NonNull
    public final ConstraintLayout constraintLayout;

    public WindowRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indices 0 to 8, match the eight id map entries plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, (ViewDataBinding.IncludedLayouts)null, viewIdMap));
    }

    private WindowRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {


        // Parameters are filled from slots 6, 4, 3, 1, 5, 2, 8 and 7, so the seek bar comes from
        // slot 8 and the first text view from slot 4. Changing a value in the id map requires
        // changing the matching index here too.
        super(bindingComponent, root, 0, (ConstraintLayout)bindings[6], (TextView)bindings[4], (TextView)bindings[3], (ImageView)bindings[1], (RecyclerView)bindings[5], (ConstraintLayout)bindings[2], (SeekBar)bindings[8], (TextView)bindings[7]);
        this.mDirtyFlags = -1L;
        this.constraintLayout = (ConstraintLayout)bindings[0];
        this.constraintLayout.setTag((Object)null);
        this.setRootTag(root);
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
            return variableSet;
    }

    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean handled;
        switch(localFieldId) {
            default:
                handled = false;
        }

        return handled;
    }

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131230980, 1);
        viewIdMap.put(2131231850, 2);
        viewIdMap.put(2131230847, 3);
        viewIdMap.put(2131230837, 4);
        viewIdMap.put(2131231848, 5);
        viewIdMap.put(2131230832, 6);
        viewIdMap.put(2131232902, 7);
        viewIdMap.put(2131231851, 8);
    }
}
