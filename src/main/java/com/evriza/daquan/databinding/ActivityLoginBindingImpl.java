/*
 * Binds the login layout to view fields. The public constructor walks the inflated tree with
 * viewIdMap and fills a seven-slot array: slot 0 is the ConstraintLayout root and slots 1 to 6 are
 * the mapped views. Those views go to the base binding. After that, mDirtyFlags is the only
 * mutable state: invalidateAll sets it and asks for a rebind, and executeBindings only clears it,
 * since no expressions are bound.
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
 * Binding with a root layout and six views found through viewIdMap.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    /**
     * Starts with every bit set; any nonzero value makes hasPendingBindings report true until
     * executeBindings zeroes it.
     */
    public long mDirtyFlags = -1L;
    @Nullable
    public static final SparseIntArray viewIdMap;
    @NonNull
    public final ConstraintLayout constraintLayout;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 7 is the six ids in viewIdMap plus slot 0 for the root; there are no
        // included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, (ViewDataBinding.IncludedLayouts)null, viewIdMap));
    }

    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow viewIdMap slot numbers; for example, R.id.register_text maps to 6 and
        // becomes the last TextView argument. Changing one side alone casts or binds the wrong
        // view.
        super(bindingComponent, root, 0, (ImageView)bindings[1], (LinearLayout)bindings[2], (TextView)bindings[3], (ImageView)bindings[4], (LinearLayout)bindings[5], (TextView)bindings[6]);
        this.mDirtyFlags = -1L;
        this.constraintLayout = (ConstraintLayout)bindings[0];
        // Clears the tag that mapBindings read from the root, then setRootTag stores this binding
        // on the root so the view can be traced back to it.
        this.constraintLayout.setTag((Object)null);
        this.setRootTag(root);
        // Runs last, so the rebind it requests sees all fields assigned.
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
            // Returns true whatever the id, and stores nothing.
            return variableSet;
    }

    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean handled;
        // There is only a default branch because no fields are observed, so every change is
        // reported as unhandled.
        switch(localFieldId) {
            default:
                handled = false;
        }

        return handled;
    }

    static {
        // The static block runs at class initialisation, before any constructor can call
        // mapBindings with this map.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.agreement_check, 1);
        viewIdMap.put(R.id.login_layout, 2);
        viewIdMap.put(R.id.login_text, 3);
        viewIdMap.put(R.id.logo_image, 4);
        viewIdMap.put(R.id.register_layout, 5);
        viewIdMap.put(R.id.register_text, 6);
    }
}
