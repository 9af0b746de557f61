/*
 * Concrete binding for fload_voice_content that takes an array of root views. mapBindings searches
 * every root and fills three slots: slot 0 with the ConstraintLayout, and slots 1 and 2 with
 * image_view and text_view as set by viewIdMap. The first root becomes the binding's root, and the
 * whole array is tagged with this binding. With no variables, rebinding only sets and clears
 * mDirtyFlags.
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

import com.evriza.daquan.R;

public class FloadVoiceContentBindingImpl extends FloadVoiceContentBinding {

    public long mDirtyFlags = -1L;
    @Nullable
    public static final SparseIntArray viewIdMap;
    @NonNull
    public final ConstraintLayout constraintLayout;

    public FloadVoiceContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        // Three slots: one for the root layout and one for each of the two table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, (ViewDataBinding.IncludedLayouts)null, viewIdMap));
    }

    private FloadVoiceContentBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // root[0] is passed to super as the binding's root, so the array must hold at least one
        // view.
        super(bindingComponent, root[0], 0, (ImageView)bindings[1], (TextView)bindings[2]);
        this.mDirtyFlags = -1L;
        this.constraintLayout = (ConstraintLayout)bindings[0];
        this.constraintLayout.setTag((Object)null);
        // Tags every view in the array with this binding, so DataBindingUtil.getBinding can find
        // it from any of the roots.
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
        viewIdMap.put(R.id.image_view, 1);
        viewIdMap.put(R.id.text_view, 2);
    }
}
