/*
 * Concrete binding for dialog_rename. mapBindings walks the inflated tree once and fills a
 * five-slot array: the root goes in slot 0 and the four views with ids go at the indices from
 * viewIdMap. The private constructor then casts those slots into the base-class fields. The layout
 * has no variables or expressions, so the binding cycle only runs from invalidateAll through
 * requestRebind to executeBindings, which clears the dirty flag.
 */
package com.evriza.daquan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evriza.daquan.R;

/**
 * Binding with a root layout and four views found through viewIdMap.
 */
public class DialogRenameBindingImpl extends DialogRenameBinding {

    /**
     * Nonzero means a rebind is pending; every read and write of it happens under the instance
     * lock.
     */
    public long mDirtyFlags = -1L;
    @Nullable
    public static final SparseIntArray viewIdMap;
    @NonNull
    public final FrameLayout rootLayout;

    public DialogRenameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, (ViewDataBinding.IncludedLayouts)null, viewIdMap));
    }

    private DialogRenameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indices must match viewIdMap: input is 1, first_text 2, rename_image 3 and
        // second_text 4. Changing one without the other hands a view to the wrong field or throws
        // ClassCastException.
        super(bindingComponent, root, 0, (EditText)bindings[1], (TextView)bindings[2], (ImageView)bindings[3], (TextView)bindings[4]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (FrameLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding can find it from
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
     * True from construction, because the constructor calls invalidateAll, until executeBindings
     * sets the flag to 0.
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
        viewIdMap.put(R.id.input, 1);
        viewIdMap.put(R.id.first_text, 2);
        viewIdMap.put(R.id.rename_image, 3);
        viewIdMap.put(R.id.second_text, 4);
    }
}
