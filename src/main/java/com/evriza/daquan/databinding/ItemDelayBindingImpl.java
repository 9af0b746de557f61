/*
 * Concrete binding for the item_delay layout, with no variables to bind.
 * ViewDataBinding.mapBindings fills two slots, the root in slot 0 and the view keyed in
 * viewsWithIds in slot 1. The private constructor hands these to the superclass as rootLayout and
 * delayText. dirtyFlags is 0x1 after construction and 0 after executeBindings, and that flag is
 * the only state hasPendingBindings reads.
 */
package com.evriza.daquan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemDelayBindingImpl extends ItemDelayBinding  {

    // binding indexes of the views that carry an id
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        viewsWithIds.put(2131230907, 1);
    }

    public ItemDelayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewsWithIds));
    }

    private ItemDelayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[1]);
        // rootLayout is the field the superclass constructor just filled from slot 0, so this tag
        // clear has to come after the super call.
        this.rootLayout.setTag(null);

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
