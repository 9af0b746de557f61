/*
 * Finds the 16 id-keyed views of the FragmentMineBinding layout plus its root ConstraintLayout and
 * hands them to the superclass, with no variables to bind. The public constructor has
 * ViewDataBinding.mapBindings fill a 17-slot array, with slot 0 for the root and slots 1 to 16
 * taken from viewsWithIds. The private constructor casts and passes those views, clears the root's
 * tag, ties the root to this binding and calls invalidateAll. dirtyFlags stays 0x1 until
 * executeBindings sets it to 0, and that flag is what hasPendingBindings reports.
 */
package com.evriza.daquan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentMineBindingImpl extends FragmentMineBinding  {

    // binding indexes of the views that carry an id
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    static {
        // Sixteen ids fill slots 1 through 16, which is why mapBindings is asked for 17 slots;
        // each slot number here must stay unique and below that count.
        viewsWithIds.put(2131232795, 1);
        viewsWithIds.put(2131231012, 2);
        viewsWithIds.put(2131232004, 3);
        viewsWithIds.put(2131231998, 4);
        viewsWithIds.put(2131231999, 5);
        viewsWithIds.put(2131231997, 6);
        viewsWithIds.put(2131231029, 7);
        viewsWithIds.put(2131231020, 8);
        viewsWithIds.put(2131232874, 9);
        viewsWithIds.put(2131232867, 10);
        viewsWithIds.put(2131232862, 11);
        viewsWithIds.put(2131232869, 12);
        viewsWithIds.put(2131232859, 13);
        viewsWithIds.put(2131232868, 14);
        viewsWithIds.put(2131232796, 15);
        viewsWithIds.put(2131232858, 16);
    }

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, viewsWithIds));
    }

    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass parameters, not slot order. The first three
        // arguments are ImageViews from slots 2, 8 and 7, and slot 16 is cast to the only
        // RelativeLayout. A type mismatch in any slot throws ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[15]
                , (android.widget.RelativeLayout) bindings[16]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[9]);

        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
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
        // No id is checked, so every variable id is reported as set.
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
