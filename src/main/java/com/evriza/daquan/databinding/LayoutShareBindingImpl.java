/*
 * Builds the share-layout binding from an array of root views rather than a single root, and maps
 * three tagged views into slots. It keeps a dirty flag that starts set and is cleared by
 * executeBindings. There are no variables or expressions, so a rebind only resets the flag and
 * touches no view.
 */
package com.evriza.daquan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutShareBindingImpl extends LayoutShareBinding {

    /**
     * A nonzero value means a rebind is pending; it is read and written under this object's
     * monitor.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final TextView textView;

    public LayoutShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        // Three slots are filled from view tags alone because no id map is given: slot 0 becomes
        // textView, and slots 1 and 2 go to the parent's two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, (ViewDataBinding.IncludedLayouts)null, (SparseIntArray)null));
    }

    private LayoutShareBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {


        super(bindingComponent, root[0], 0, (TextView)bindings[1], (TextView)bindings[2]);
        this.mDirtyFlags = -1L;
        this.textView = (TextView)bindings[0];
        this.textView.setTag((Object)null);
        this.firstTextView.setTag((Object)null);
        this.secondTextView.setTag((Object)null);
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
}
