/*
 * Concrete binding for the sound effect item layout, with no variables to bind. mapBindings
 * returns three slots: slot 0 holds the root ConstraintLayout, slot 1 the view with R.id.icon and
 * slot 2 the view keyed by the second viewsWithIds entry. Slots 1 and 2 are cast to ImageView and
 * TextView for the superclass, and the root is kept in rootLayout with its tag cleared.
 * invalidateAll sets dirtyFlags to 0x1, and executeBindings returns it to 0.
 */
package com.evriza.daquan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evriza.daquan.R;

public class ItemSoundEffectBindingImpl extends ItemSoundEffectBinding  {

    // binding indexes of the views that carry an id
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    static {
        // Slot 1 is keyed by the R.id constant and slot 2 by a numeric id; with the root in slot 0
        // that makes the 3 passed to mapBindings.
        viewsWithIds.put(R.id.icon, 1);
        viewsWithIds.put(2131231919, 2);
    }

    public ItemSoundEffectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewsWithIds));
    }

    private ItemSoundEffectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]);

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
