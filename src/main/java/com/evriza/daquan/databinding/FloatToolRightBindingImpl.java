/*
 * Binds the right floating tool layout, which has no child views with ids. mapBindings gets a null
 * id table and one slot, so bindings holds only the root LinearLayout. Nothing is bound to it:
 * invalidateAll marks the binding dirty and requests a rebind, executeBindings clears the flag,
 * and hasPendingBindings reads it.
 */
package com.evriza.daquan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding with only its root layout.
 */
public class FloatToolRightBindingImpl extends FloatToolRightBinding {

    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout linearLayout;

    public FloatToolRightBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, (ViewDataBinding.IncludedLayouts)null, (SparseIntArray)null));
    }

    private FloatToolRightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        this.linearLayout = (LinearLayout)bindings[0];
        this.linearLayout.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        // mDirtyFlags is read and written only under this lock. After the constructor it holds 1,
        // so hasPendingBindings is true until executeBindings sets it to 0.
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
        // With no observable fields, every field id falls to default and the change is reported as
        // not handled.
        switch(localFieldId) {
            default:
                handled = false;
        }

        return handled;
    }
}
