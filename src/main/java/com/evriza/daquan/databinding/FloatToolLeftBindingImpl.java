/*
 * Binds the left floating tool layout. mapBindings fills six slots: slot 0 gets the root, and
 * slots 1 to 5 get the views whose ids viewIdMap lists. The private constructor hands slots 1 to 5
 * to the base class in that order. No variable or observable field is bound, so a rebind only
 * clears mDirtyFlags. invalidateAll sets a pending flag and asks for a rebind, executeBindings
 * clears it, and hasPendingBindings reports it.
 */
package com.evriza.daquan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evriza.daquan.R;

/**
 * Binding with a root layout and five children found through viewIdMap.
 */
public class FloatToolLeftBindingImpl extends FloatToolLeftBinding {

    public long mDirtyFlags = -1L;
    @Nullable
    public static final SparseIntArray viewIdMap;
    @NonNull
    public final LinearLayout linearLayout;

    public FloatToolLeftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, (ViewDataBinding.IncludedLayouts)null, viewIdMap));
    }

    private FloatToolLeftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and cast types must match viewIdMap. image_view lands in slot 1 as an
        // ImageView, group_record, group_collect and group_works in slots 2 to 4 as
        // ConstraintLayouts, and third_layout in slot 5 as a LinearLayout. A view of another type
        // in one of these slots throws ClassCastException.
        super(bindingComponent, root, 0, (ImageView)bindings[1], (ConstraintLayout)bindings[2], (ConstraintLayout)bindings[3], (ConstraintLayout)bindings[4], (LinearLayout)bindings[5]);
        this.mDirtyFlags = -1L;
        this.linearLayout = (LinearLayout)bindings[0];
        this.linearLayout.setTag((Object)null);
        // setRootTag stores this binding on the root view, so the binding can be found again from
        // that view.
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
        viewIdMap.put(R.id.image_view, 1);
        viewIdMap.put(R.id.group_record, 2);
        viewIdMap.put(R.id.group_collect, 3);
        viewIdMap.put(R.id.group_works, 4);
        viewIdMap.put(R.id.third_layout, 5);
    }
}
