/*
 * Binds an entry page item whose root view is itself the AutoSizeImageView, so the single mapped
 * slot is the root. The constructor clears its tag, stores this binding on it and requests a
 * rebind. With no variables, executeBindings just resets the dirty flag, after which
 * hasPendingBindings returns false.
 */
package com.evriza.daquan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evriza.daquan.widget.AutoSizeImageView;

public class PageitemTtEntryBindingImpl extends PageitemTtEntryBinding {

    public long mDirtyFlags = -1L;

    public PageitemTtEntryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot and no id map, so index 0 is the root. The root must be an AutoSizeImageView,
        // or the cast in the next constructor throws.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, (ViewDataBinding.IncludedLayouts)null, (SparseIntArray)null));
    }

    private PageitemTtEntryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {


        super(bindingComponent, root, 0, (AutoSizeImageView)bindings[0]);
        this.mDirtyFlags = -1L;
        this.autoSizeImageView.setTag((Object)null);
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

    /**
     * Returns true for any id and value, and stores nothing.
     */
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
