/*
 * Concrete binding for the home voice grid item, whose root is a RelativeLayout.
 * ViewDataBinding.mapBindings fills four slots: slot 0 for that root and slots 1 to 3 for the ids
 * in viewsWithIds. The private constructor casts slots 1 and 2 to ImageViews and slot 3 to a
 * TextView, in the superclass parameter order iconLeft, iconRight, label. It then clears the root
 * tag and calls invalidateAll. No variable is bound, so executeBindings only resets dirtyFlags to
 * 0.
 */
package com.evriza.daquan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class GriditemHomeVoiceBindingImpl extends GriditemHomeVoiceBinding  {

    // binding indexes of the views that carry an id
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1;
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    static {
        // Three ids map to slots 1 to 3, and the 4 passed to mapBindings counts these plus slot 0
        // for the root.
        viewsWithIds.put(2131231013, 1);
        viewsWithIds.put(2131231028, 2);
        viewsWithIds.put(2131232015, 3);
    }

    public GriditemHomeVoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewsWithIds));
    }

    private GriditemHomeVoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[3]);

        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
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
