/*
 * Concrete binding for dialog_vip_ad_unlook. The public constructor has mapBindings scan the
 * inflated tree into four slots, using viewsWithIds for image_view, first_text_view and
 * second_text_view. The private constructor casts slots 1 to 3 into the base fields and keeps slot
 * 0 as rootLayout. No variables exist, so rebinding only moves mDirtyFlags from 1 to 0.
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

/**
 * Unlock dialog binding; every bound view carries an id.
 */
public class DialogVipAdUnlookBindingImpl extends DialogVipAdUnlookBinding {

    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        // Slot 0 is the root; the views with ids fill slots 1 to 3.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.image_view, 1);
        viewsWithIds.put(R.id.first_text_view, 2);
        viewsWithIds.put(R.id.second_text_view, 3);
    }

    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public DialogVipAdUnlookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three table entries, so a table index past 3 would not
        // fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, (ViewDataBinding.IncludedLayouts)null, viewsWithIds));
    }

    private DialogVipAdUnlookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // R.id.image_view fills iconImageView here, so the field name and the view id differ. The
        // casts must keep the table's index order.
        super(bindingComponent, root, 0, (ImageView)bindings[1], (TextView)bindings[2],
                (TextView)bindings[3]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        // Tags the root with this binding so that DataBindingUtil.getBinding on the root returns
        // it.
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

    /**
     * The layout declares no variables, so nothing is stored.
     */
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
     * Returns false for any id, since the binding registers no observable fields.
     */
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
