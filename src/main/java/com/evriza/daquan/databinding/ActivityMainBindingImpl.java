/*
 * Maps the main layout's views and keeps the rebind state for them. The constructor fills a
 * four-slot array through viewIdMap, with slot 0 the LinearLayout root and slots 1 to 3 the
 * container and the two tabs, and hands the views to ActivityMainBinding. setVariable recognises
 * one id and casts the value to MainActivityViewModel. executeBindings only resets mDirtyFlags, so
 * no view is updated from it.
 */
package com.evriza.daquan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evriza.daquan.R;
import com.evriza.daquan.ui.MainActivityViewModel;

/**
 * Main screen binding with one declared variable that is accepted but not used by
 * executeBindings.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

    public long mDirtyFlags = -1L;
    @Nullable
    public static final SparseIntArray viewIdMap;
    @NonNull
    public final LinearLayout linearLayout;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 is the three ids in viewIdMap plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, (ViewDataBinding.IncludedLayouts)null, viewIdMap));
    }

    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order matches viewIdMap: slot 1 is the container, 2 the home tab, 3 the
        // mine tab.
        super(bindingComponent, root, 0, (FrameLayout)bindings[1], (TextView)bindings[2], (TextView)bindings[3]);
        this.mDirtyFlags = -1L;
        this.linearLayout = (LinearLayout)bindings[0];
        // Clears the tag that mapBindings consumed, then setRootTag attaches this binding to the
        // root view.
        this.linearLayout.setTag((Object)null);
        this.setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings pass.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value counts as pending, so with 2 hasPendingBindings returns true until
            // executeBindings resets it.
            this.mDirtyFlags = 2L;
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
        // 4 is the id of the main view model variable
        if (4 == variableId) {
            // A value of another type throws ClassCastException here, while null passes the cast.
            MainActivityViewModel viewModel = (MainActivityViewModel) variable;
        }
        else {
            // Any other id returns false, telling the caller that this binding has no such
            // variable.
            variableSet = false;
        }

        return variableSet;
    }

    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean handled;
        // No case exists because the layout observes no fields, so every change is unhandled.
        switch(localFieldId) {
            default:
                handled = false;
        }

        return handled;
    }

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.fragment_container, 1);
        viewIdMap.put(R.id.home_tab, 2);
        viewIdMap.put(R.id.mine_tab, 3);
    }
}
