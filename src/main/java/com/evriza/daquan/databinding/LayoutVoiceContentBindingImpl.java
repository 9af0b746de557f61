/*
 * Binds the voice content layout from a root view array into six slots taken from view tags. Four
 * slots go to parent fields and two plain views go to this class's own fields. The constructor
 * clears each mapped tag, registers itself on the roots, then marks everything dirty;
 * executeBindings later only resets the flag.
 */
package com.evriza.daquan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutVoiceContentBindingImpl extends LayoutVoiceContentBinding {

    public long mDirtyFlags = -1L;
    @NonNull
    public final View firstView;
    @NonNull
    public final View secondView;

    public LayoutVoiceContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        // Six slots with no id map: 0 and 1 become firstView and secondView, 2 is the text view,
        // and 3, 4 and 5 are the image views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, (ViewDataBinding.IncludedLayouts)null, (SparseIntArray)null));
    }

    private LayoutVoiceContentBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {

        // Slot order and field order differ: firstImageView takes slot 4 and secondImageView takes
        // slot 3, so swapping these casts swaps which image each field refers to.
        super(bindingComponent, root[0], 0, (ImageView)bindings[4], (ImageView)bindings[3], (ImageView)bindings[5], (TextView)bindings[2]);
        this.mDirtyFlags = -1L;
        this.firstImageView.setTag((Object)null);
        this.secondImageView.setTag((Object)null);
        this.thirdImageView.setTag((Object)null);
        this.firstView = (View)bindings[0];
        this.firstView.setTag((Object)null);
        this.secondView = (View)bindings[1];
        this.secondView.setTag((Object)null);
        this.textView.setTag((Object)null);
        // This runs after the tags are cleared, because it stores this binding as the tag of the
        // root views so DataBindingUtil can find it again.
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
