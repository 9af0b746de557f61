/*
 * Binds the VIP price list item from one root into eight slots: the root constraint layout by tag
 * and seven child views by id through the static map. The parent constructor receives five text
 * views and two plain views, and this class keeps only the root. As with the other item bindings,
 * rebinding only clears the dirty flag.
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

public class ListitemVipPriceBindingImpl extends ListitemVipPriceBinding {

    public long mDirtyFlags = -1L;
    @Nullable
    public static final SparseIntArray viewIdMap;
    @NonNull
    public final ConstraintLayout constraintLayout;

    public ListitemVipPriceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots means indices 0 to 7. Index 0 is the root, and each of 1 to 7 appears once
        // as a value in the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, (ViewDataBinding.IncludedLayouts)null, viewIdMap));
    }

    private ListitemVipPriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {


        // Arguments go to the parent in the order of its constructor, not in slot order: text
        // views from slots 3, 5, 4, 7 and 2, then plain views from slots 1 and 6.
        super(bindingComponent, root, 0, (TextView)bindings[3], (TextView)bindings[5], (TextView)bindings[4], (TextView)bindings[7], (TextView)bindings[2], (View)bindings[1], (View)bindings[6]);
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
        viewIdMap.put(2131232860, 1);
        viewIdMap.put(2131232038, 2);
        viewIdMap.put(2131231995, 3);
        viewIdMap.put(2131232027, 4);
        viewIdMap.put(2131232016, 5);
        viewIdMap.put(2131232866, 6);
        viewIdMap.put(2131232028, 7);
    }
}
