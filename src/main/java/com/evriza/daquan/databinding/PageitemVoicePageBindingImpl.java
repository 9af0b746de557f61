/*
 * Binds a voice page item whose root is the RecyclerView, mapping one slot and tagging the root
 * with this binding. The only state is the dirty flag. invalidateAll sets it to 1 at construction,
 * executeBindings resets it to 0, and hasPendingBindings reads it under the same lock.
 */
package com.evriza.daquan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class PageitemVoicePageBindingImpl extends PageitemVoicePageBinding {

    public long mDirtyFlags = -1L;

    public PageitemVoicePageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With no id map and only the root to map, mapBindings yields a one-element array whose
        // only entry is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, (ViewDataBinding.IncludedLayouts)null, (SparseIntArray)null));
    }

    private PageitemVoicePageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {


        super(bindingComponent, root, 0, (RecyclerView)bindings[0]);
        this.mDirtyFlags = -1L;
        this.recyclerView.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        // requestRebind runs after the lock is released, so scheduling never holds this object's
        // monitor.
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
}
