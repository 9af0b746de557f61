/*
 * Wires the recording layout into ActivityRecordBinding. viewIdMap numbers the ten ids, and
 * mapBindings places them in an eleven-slot array with the LinearLayout root at 0. The private
 * constructor reorders the slots to match the base class's alphabetical parameters. Afterwards
 * mDirtyFlags alone changes: invalidateAll sets it and requests a rebind, and executeBindings
 * clears it.
 */
package com.evriza.daquan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evriza.daquan.R;

/**
 * Binding with a root layout and ten views found through viewIdMap.
 */
public class ActivityRecordBindingImpl extends ActivityRecordBinding {

    public long mDirtyFlags = -1L;
    @Nullable
    public static final SparseIntArray viewIdMap;
    @NonNull
    public final LinearLayout rootLayout;

    public ActivityRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root plus ten ids numbered 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, (ViewDataBinding.IncludedLayouts)null, viewIdMap));
    }

    private ActivityRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to fit the parameter list. For example, hintText takes slot
        // 4 (R.id.hint_text), modifyButton slot 9, recordToggleButton slot 5 and timeText slot 2.
        // Adding a view means updating viewIdMap, the count and this list together.
        super(bindingComponent, root, 0, (ImageView)bindings[1], (TextView)bindings[4], (ConstraintLayout)bindings[9], (ImageView)bindings[6], (Group)bindings[8], (Group)bindings[10], (FrameLayout)bindings[5], (ConstraintLayout)bindings[7], (TextView)bindings[2], (ImageView)bindings[3]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout)bindings[0];
        // Clears the tag that mapBindings read, then setRootTag links the root back to this
        // binding.
        this.rootLayout.setTag((Object)null);
        this.setRootTag(root);
        // Marks everything dirty and schedules the first rebind.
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
            // Returns true for any id, with nothing stored.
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
            // No observed fields exist, so every field change is unhandled.
            default:
                handled = false;
        }

        return handled;
    }

    static {
        // The numbering here differs from the base parameter order, which is why the constructor
        // reads slots out of sequence.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.close_button, 1);
        viewIdMap.put(R.id.time_text, 2);
        viewIdMap.put(R.id.waves_image, 3);
        viewIdMap.put(R.id.hint_text, 4);
        viewIdMap.put(R.id.record_toggle_button, 5);
        viewIdMap.put(R.id.point_image, 6);
        viewIdMap.put(R.id.reset_button, 7);
        viewIdMap.put(R.id.record_again_group, 8);
        viewIdMap.put(R.id.modify_button, 9);
        viewIdMap.put(R.id.record_change_group, 10);
    }
}
