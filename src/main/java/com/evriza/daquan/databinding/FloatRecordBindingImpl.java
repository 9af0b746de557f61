/*
 * Concrete binding for a six-view layout. The public constructor has mapBindings scan an already
 * inflated root into seven slots: the ConstraintLayout at 0 and the six ids at the indices in
 * viewIdMap. The private constructor casts them into the base fields. With no variables,
 * invalidateAll marks the binding dirty and requests a rebind, and executeBindings only clears the
 * flag.
 */
package com.evriza.daquan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evriza.daquan.R;

/**
 * Binding with a root layout and six children found through viewIdMap.
 */
public class FloatRecordBindingImpl extends FloatRecordBinding {

    /**
     * Nonzero means a rebind is pending. The constructor's invalidateAll leaves it at 1 until
     * executeBindings runs.
     */
    public long mDirtyFlags = -1L;
    @Nullable
    public static final SparseIntArray viewIdMap;
    @NonNull
    public final ConstraintLayout constraintLayout;

    public FloatRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, (ViewDataBinding.IncludedLayouts)null, viewIdMap));
    }

    private FloatRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the table: slots 1 to 3 are the LinearLayouts, 4 and 5 the ImageViews,
        // and 6 the TextView. A table change without matching casts fails with ClassCastException.
        super(bindingComponent, root, 0, (LinearLayout)bindings[1], (LinearLayout)bindings[2], (LinearLayout)bindings[3], (ImageView)bindings[4], (ImageView)bindings[5], (TextView)bindings[6]);
        this.mDirtyFlags = -1L;
        this.constraintLayout = (ConstraintLayout)bindings[0];
        this.constraintLayout.setTag((Object)null);
        // Tags the root with this binding so that DataBindingUtil.getBinding can return it from
        // the view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    /**
     * True from construction until the first executeBindings, because the constructor ends with
     * invalidateAll.
     */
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

    /**
     * No observable fields are tracked, so every id falls to the default and returns false.
     */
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
        viewIdMap.put(R.id.first_layout, 1);
        viewIdMap.put(R.id.second_layout, 2);
        viewIdMap.put(R.id.third_layout, 3);
        viewIdMap.put(R.id.first_image_view, 4);
        viewIdMap.put(R.id.second_image_view, 5);
        viewIdMap.put(R.id.first_text_view, 6);
    }
}
