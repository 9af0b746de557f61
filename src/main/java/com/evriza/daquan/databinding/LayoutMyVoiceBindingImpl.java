/*
 * Binds a layout with more than one top-level view, so it works from an array of roots instead of
 * a single root. ViewDataBinding.mapBindings scans all roots into 11 slots with no id table,
 * finding views by their binding tags. Nine of those slots go to the superclass, and two, slots 0
 * and 5, are kept here as plain Views. Each mapped view then has its tag cleared, every root is
 * tied to this binding, and invalidateAll sets dirtyFlags to 0x1 until executeBindings zeroes it.
 */
package com.evriza.daquan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutMyVoiceBindingImpl extends LayoutMyVoiceBinding  {

    public long dirtyFlags = -1;
    @NonNull
    public final View firstView;
    @NonNull
    public final View secondView;

    public LayoutMyVoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 11, null, null));
    }

    private LayoutMyVoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the binding's main root. The arguments take six ImageViews from slots
        // 6, 9, 10, 1, 7 and 8 and three TextViews from slots 4, 2 and 3, in superclass parameter
        // order.
        super(bindingComponent, roots[0], 0
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]);
        this.firstImage.setTag(null);

        this.secondImage.setTag(null);

        this.thirdImage.setTag(null);

        this.fourthImage.setTag(null);

        this.fifthImage.setTag(null);

        this.sixthImage.setTag(null);

        this.firstView = (View) bindings[0];
        this.firstView.setTag(null);

        this.secondView = (View) bindings[5];
        this.secondView.setTag(null);

        this.firstText.setTag(null);

        this.secondText.setTag(null);

        this.thirdText.setTag(null);

        // Passes the whole array so that each root, not just roots[0], is tied to this binding.
        setRootTag(roots);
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
