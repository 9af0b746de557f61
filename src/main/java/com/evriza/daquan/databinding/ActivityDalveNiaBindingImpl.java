/*
 * Finds the voice changer's views once and tracks whether a rebind is pending. mapBindings fills a
 * 10-slot array, with the root LinearLayout in slot 0 and each id in the slot viewIdMap gives it.
 * The private constructor then reorders those slots into the base class's parameter order. Nothing
 * is bound to variables, so executeBindings only clears mDirtyFlags.
 */
package com.evriza.daquan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.evriza.daquan.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding with a root layout and nine views found through viewIdMap.
 */
public class ActivityDalveNiaBindingImpl extends ActivityDalveNiaBinding {

    public long mDirtyFlags = -1L;
    @Nullable
    public static final SparseIntArray viewIdMap;
    @NonNull
    public final LinearLayout rootLayout;

    public ActivityDalveNiaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count: the root plus the nine ids in viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, (ViewDataBinding.IncludedLayouts)null, viewIdMap));
    }

    private ActivityDalveNiaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow viewIdMap while parameters follow name order. For example, nextImage is the
        // second parameter but bindings[4], because R.id.next_image maps to 4, and titleText is
        // bindings[2]. Changing viewIdMap means updating these indexes.
        super(bindingComponent, root, 0, (ImageView)bindings[1], (ImageView)bindings[4], (ImageView)bindings[5], (ImageView)bindings[3], (SeekBar)bindings[6], (TabLayout)bindings[8], (TextView)bindings[7], (TextView)bindings[2], (ViewPager2)bindings[9]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout)bindings[0];
        // The root's layout tag is cleared and this binding is attached to the root, so
        // DataBindingUtil can find it.
        this.rootLayout.setTag((Object)null);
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
     * Stores nothing and returns true for every variable id.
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
        boolean handled;
        switch(localFieldId) {
            default:
                handled = false;
        }

        return handled;
    }

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.back_image, 1);
        viewIdMap.put(R.id.title_text, 2);
        viewIdMap.put(R.id.prev_image, 3);
        viewIdMap.put(R.id.next_image, 4);
        viewIdMap.put(R.id.play_image, 5);
        viewIdMap.put(R.id.seek_bar, 6);
        viewIdMap.put(R.id.time_text, 7);
        viewIdMap.put(R.id.tab_layout, 8);
        viewIdMap.put(R.id.view_pager, 9);
    }
}
