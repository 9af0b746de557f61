/*
 * Concrete binding for dialog_tip_style_two. mapBindings fills five slots, with the root at 0 and
 * text1 to text4 at 1 to 4 as set by viewIdMap, and the private constructor hands them to the base
 * class. No data is bound: invalidateAll marks the binding dirty and requests a rebind, and
 * executeBindings, when that rebind runs, just clears the flag.
 */
package com.evriza.daquan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evriza.daquan.R;

/**
 * Binding with a root layout and four text views found through viewIdMap.
 */
public class DialogTipStyleTwoBindingImpl extends DialogTipStyleTwoBinding {

    public long mDirtyFlags = -1L;
    @Nullable
    public static final SparseIntArray viewIdMap;
    @NonNull
    public final ConstraintLayout constraintLayout;

    public DialogTipStyleTwoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 is one root slot plus the four entries of viewIdMap, so a table index of 5 or
        // more would need a larger size here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, (ViewDataBinding.IncludedLayouts)null, viewIdMap));
    }

    private DialogTipStyleTwoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView)bindings[1], (TextView)bindings[2], (TextView)bindings[3], (TextView)bindings[4]);
        this.mDirtyFlags = -1L;
        this.constraintLayout = (ConstraintLayout)bindings[0];
        this.constraintLayout.setTag((Object)null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding can look it up
        // from that view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    /**
     * True from the constructor's invalidateAll until executeBindings clears the flag. The read
     * takes the same lock as the writes.
     */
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

    /**
     * Always false: no observable objects are tracked, so no local field id has a handler.
     */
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
        viewIdMap.put(R.id.text1, 1);
        viewIdMap.put(R.id.text2, 2);
        viewIdMap.put(R.id.text3, 3);
        viewIdMap.put(R.id.text4, 4);
    }
}
