/*
 * Binds the home tab item: slot 0 is the root LinearLayout, found by tag, and slot 1 is the text
 * view, found through the one-entry id map. The constructor clears the root's tag, tags the root
 * with this binding and marks it dirty. executeBindings only clears the flag because nothing is
 * bound to data.
 */
package com.evriza.daquan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TabitemHomeTabBindingImpl extends TabitemHomeTabBinding {

    /**
     * Starts at -1 and is set to 1 by invalidateAll in the constructor; any nonzero value counts
     * as pending.
     */
    public long mDirtyFlags = -1L;
    @Nullable
    public static final SparseIntArray viewIdMap;
    @NonNull
    public final LinearLayout linearLayout;

    public TabitemHomeTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, (ViewDataBinding.IncludedLayouts)null, viewIdMap));
    }

    private TabitemHomeTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {


        super(bindingComponent, root, 0, (TextView)bindings[1]);
        this.mDirtyFlags = -1L;
        this.linearLayout = (LinearLayout)bindings[0];
        this.linearLayout.setTag((Object)null);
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
        // localFieldId has no cases, so every call returns false and no observable change triggers
        // a rebind.
        boolean handled;
        switch(localFieldId) {
            default:
                handled = false;
        }

        return handled;
    }

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131232794, 1);
    }
}
