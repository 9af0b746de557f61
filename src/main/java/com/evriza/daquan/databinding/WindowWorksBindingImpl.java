/*
 * Binds the works window layout. mapBindings fills four slots: slot 0 gets the root
 * ConstraintLayout, and slots 1 to 3 get the views viewIdMap lists. The private constructor passes
 * those three to the base class as an image view, a text view and a recycler view. No variable is
 * bound, so invalidateAll only sets a pending flag and requests a rebind, and executeBindings
 * clears it.
 */
package com.evriza.daquan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evriza.daquan.R;

/**
 * Binding with a root layout and three children found by id.
 */
public class WindowWorksBindingImpl extends WindowWorksBinding {

    public long mDirtyFlags = -1L;
    @Nullable
    public static final SparseIntArray viewIdMap;
    @NonNull
    public final ConstraintLayout constraintLayout;

    public WindowWorksBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root and the three table ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, (ViewDataBinding.IncludedLayouts)null, viewIdMap));
    }

    private WindowWorksBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts depend on viewIdMap: image_view must be an ImageView in slot 1, text_view a
        // TextView in slot 2, and recycler_view a RecyclerView in slot 3. A new table entry also
        // needs a larger slot count in the public constructor, since slot 4 does not exist.
        super(bindingComponent, root, 0, (ImageView)bindings[1], (TextView)bindings[2], (RecyclerView)bindings[3]);
        this.mDirtyFlags = -1L;
        this.constraintLayout = (ConstraintLayout)bindings[0];
        this.constraintLayout.setTag((Object)null);
        // setRootTag stores this binding on the root view.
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
        viewIdMap.put(R.id.text_view, 2);
        viewIdMap.put(R.id.recycler_view, 3);
    }
}
