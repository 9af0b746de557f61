/*
 * Finds the eleven views of the text-to-speech layout in one walk of the inflated tree and passes
 * them to the base class fields. The static viewIdMap gives each id its slot, with slot 0 kept for
 * the root. mapBindings fills the array in the public constructor, and the private constructor
 * casts each slot. No expressions are bound, so afterwards only mDirtyFlags changes: it is set by
 * invalidateAll, cleared by executeBindings and read by hasPendingBindings.
 */
package com.evriza.daquan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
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
 * Binding with a root layout and eleven children found through viewIdMap; no variables.
 */
public class ActivityTtsBindingImpl extends ActivityTtsBinding {

    public long mDirtyFlags = -1L;
    @Nullable
    public static final SparseIntArray viewIdMap;
    @NonNull
    public final LinearLayout mboundView0;

    public ActivityTtsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root plus the eleven ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, (ViewDataBinding.IncludedLayouts)null, viewIdMap));
    }

    private ActivityTtsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index follows viewIdMap: tts_input is 8 and seek_bar is 9, so bindings[8] must be
        // an EditText and bindings[9] a SeekBar, or the cast throws ClassCastException.
        super(bindingComponent, root, 0, (ImageView)bindings[1], (ImageView)bindings[2], (ImageView)bindings[3], (TextView)bindings[4], (TextView)bindings[5], (TextView)bindings[6], (TextView)bindings[7], (EditText)bindings[8], (SeekBar)bindings[9], (TabLayout)bindings[10], (ViewPager2)bindings[11]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.setRootTag(root);
        // Marks the binding dirty and asks for a rebind. With no expressions, the later
        // executeBindings only resets the flag to 0.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings, then false until the next
        // invalidateAll.
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * The layout declares no variables, so no id is taken.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.first_image, 1);
        viewIdMap.put(R.id.second_image, 2);
        viewIdMap.put(R.id.third_image, 3);
        viewIdMap.put(R.id.first_text, 4);
        viewIdMap.put(R.id.second_text, 5);
        viewIdMap.put(R.id.title_text, 6);
        viewIdMap.put(R.id.status_text, 7);
        viewIdMap.put(R.id.tts_input, 8);
        viewIdMap.put(R.id.seek_bar, 9);
        viewIdMap.put(R.id.tab_layout, 10);
        viewIdMap.put(R.id.view_pager, 11);
    }
}
