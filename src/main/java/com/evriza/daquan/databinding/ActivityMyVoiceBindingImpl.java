/*
 * Connects the My Voice layout to its binding. mapBindings walks the root with viewIdMap into four
 * slots: the LinearLayout root in slot 0, and the image, tabs and pager in slots 1 to 3. The
 * private constructor casts these to the base fields. After that only mDirtyFlags changes, set by
 * invalidateAll and cleared by executeBindings.
 */
package com.evriza.daquan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.evriza.daquan.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding with a root layout and three views found through viewIdMap.
 */
public class ActivityMyVoiceBindingImpl extends ActivityMyVoiceBinding {

    public long mDirtyFlags = -1L;
    @Nullable
    public static final SparseIntArray viewIdMap;
    @NonNull
    public final LinearLayout rootLayout;

    public ActivityMyVoiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 is one more than the largest slot in viewIdMap, leaving index 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, (ViewDataBinding.IncludedLayouts)null, viewIdMap));
    }

    private ActivityMyVoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If a slot's view does not match its cast, for example R.id.tl_tab not being a TabLayout,
        // this line throws ClassCastException.
        super(bindingComponent, root, 0, (ImageView)bindings[1], (TabLayout)bindings[2], (ViewPager)bindings[3]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.setRootTag(root);
        // Runs after the root is tagged, so the rebind it requests targets a fully built binding.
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
            // Any id returns true, and nothing is stored.
            return variableSet;
    }

    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean handled;
        // Only default is present, so every field change is unhandled.
        switch(localFieldId) {
            default:
                handled = false;
        }

        return handled;
    }

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.image_view, 1);
        viewIdMap.put(R.id.tl_tab, 2);
        viewIdMap.put(R.id.view_pager, 3);
    }
}
