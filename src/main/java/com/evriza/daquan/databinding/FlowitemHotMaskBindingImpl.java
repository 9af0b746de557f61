/*
 * Binds a layout whose root view is itself a TextView and which has no variables. The constructor
 * asks ViewDataBinding.mapBindings for one slot with no id table, so slot 0 is the root. It then
 * clears the root's tag, ties the root to this binding and calls invalidateAll. From then on,
 * dirtyFlags stays 0x1 until executeBindings resets it to 0, and that flag is all
 * hasPendingBindings reads.
 */
package com.evriza.daquan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FlowitemHotMaskBindingImpl extends FlowitemHotMaskBinding  {

    /**
     * Starts at -1, with every bit set, and is replaced by 0x1 when the constructor calls
     * invalidateAll.
     */
    public long dirtyFlags = -1;

    public FlowitemHotMaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.textView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
