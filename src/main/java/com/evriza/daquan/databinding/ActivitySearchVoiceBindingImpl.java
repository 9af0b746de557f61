/*
 * Fills the search binding from an inflated tree. viewsWithIds gives eight ids slots 1 to 8, and
 * mapBindings returns a nine-entry array with the ConstraintLayout root at 0. The private
 * constructor casts each slot into the base constructor in order. After construction only
 * mDirtyFlags changes, set by invalidateAll and cleared by executeBindings, as the layout binds no
 * expressions.
 */
package com.evriza.daquan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evriza.daquan.R;

/**
 * Search screen binding; every bound view carries an id.
 */
public class ActivitySearchVoiceBindingImpl extends ActivitySearchVoiceBinding {

    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        // Slot 0 is the root; the views with ids fill slots 1 to 8.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.edit_text, 1);
        // R.id.image_view takes slot 2, which the constructor passes as firstImageView.
        viewsWithIds.put(R.id.image_view, 2);
        viewsWithIds.put(R.id.second_image_view, 3);
        viewsWithIds.put(R.id.separator_view, 4);
        viewsWithIds.put(R.id.first_text_view, 5);
        viewsWithIds.put(R.id.second_text_view, 6);
        viewsWithIds.put(R.id.recycler_view, 7);
        viewsWithIds.put(R.id.second_recycler_view, 8);
    }

    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public ActivitySearchVoiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the eight mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, (ViewDataBinding.IncludedLayouts)null, viewsWithIds));
    }

    private ActivitySearchVoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is cast only to View, so any view type carrying R.id.separator_view fits.
        super(bindingComponent, root, 0, (EditText)bindings[1], (ImageView)bindings[2],
                (ImageView)bindings[3], (View)bindings[4], (TextView)bindings[5], (TextView)bindings[6],
                (RecyclerView)bindings[7], (RecyclerView)bindings[8]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout)bindings[0];
        // Clears the tag that mapBindings consumed, then setRootTag stores this binding on the
        // root.
        this.rootLayout.setTag((Object)null);
        this.setRootTag(root);
        // Marks every binding dirty and requests the first pass.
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

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change is handled.
        return false;
    }
}
