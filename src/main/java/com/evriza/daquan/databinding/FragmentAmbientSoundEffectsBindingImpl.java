/*
 * Concrete binding for the ambient sound effects fragment layout: it locates the root
 * ConstraintLayout and one RecyclerView and has no variables to bind. The public constructor has
 * ViewDataBinding.mapBindings fill a two-slot array, with slot 0 for the root and slot 1 for the
 * view whose id viewsWithIds maps to 1. The private constructor casts those slots into place.
 * After construction dirtyFlags is 0x1 and hasPendingBindings returns true, and executeBindings
 * only clears the flags.
 */
package com.evriza.daquan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentAmbientSoundEffectsBindingImpl extends FragmentAmbientSoundEffectsBinding  {

    // binding indexes of the views that carry an id
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    static {
        // The single id maps to slot 1, so the 2 passed to mapBindings covers this entry plus slot
        // 0 for the root; a higher slot number would need a larger count.
        viewsWithIds.put(2131231848, 1);
    }

    public FragmentAmbientSoundEffectsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewsWithIds));
    }

    private FragmentAmbientSoundEffectsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]);

        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
