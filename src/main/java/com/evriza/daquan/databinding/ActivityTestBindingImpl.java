/*
 * Finds the test layout's views by id in one walk of the tree, hands them to the base class, then
 * tracks whether a rebind is pending. The static table maps each view id to a slot. The public
 * constructor fills an array with mapBindings, and the private one casts each slot to its widget
 * type. The layout binds no expressions, so the only state is mDirtyFlags: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reads it.
 */
package com.evriza.daquan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evriza.daquan.R;

/**
 * Binding with a root scroll view and twelve children found through viewIdMap; no variables.
 */
public class ActivityTestBindingImpl extends ActivityTestBinding {

    public long mDirtyFlags = -1L;
    @Nullable
    public static final SparseIntArray viewIdMap;
    @NonNull
    public final ScrollView mboundView0;

    public ActivityTestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root plus the twelve ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, (ViewDataBinding.IncludedLayouts)null, viewIdMap));
    }

    private ActivityTestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers come from viewIdMap: R.id.btn_speak maps to 8, so bindings[8] becomes
        // btnSpeak. A widget of another type under that id throws ClassCastException at this cast.
        super(bindingComponent, root, 0, (EditText)bindings[1], (SeekBar)bindings[2], (TextView)bindings[3], (SeekBar)bindings[4], (TextView)bindings[5], (Spinner)bindings[6], (Spinner)bindings[7], (Button)bindings[8], (Button)bindings[9], (Button)bindings[10], (TextView)bindings[11], (TextView)bindings[12]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ScrollView)bindings[0];
        // mapBindings has already read the root's plain tag in the delegating constructor, so
        // clearing it here does not change which views fill the slots.
        this.mboundView0.setTag((Object)null);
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
     * The layout declares no variables, so no id is taken.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    public void executeBindings() {
        synchronized(this) {
            // Traced from construction: invalidateAll leaves 1, this line sets 0, and
            // hasPendingBindings turns from true to false.
            this.mDirtyFlags = 0L;
        }
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.input_text, 1);
        viewIdMap.put(R.id.sb_pitch, 2);
        viewIdMap.put(R.id.tv_pitch, 3);
        viewIdMap.put(R.id.sb_speech_rate, 4);
        viewIdMap.put(R.id.tv_speech_rate, 5);
        viewIdMap.put(R.id.sp_voice_effect, 6);
        viewIdMap.put(R.id.sp_background_music, 7);
        viewIdMap.put(R.id.btn_speak, 8);
        viewIdMap.put(R.id.btn_synthesize, 9);
        viewIdMap.put(R.id.btn_background_music, 10);
        viewIdMap.put(R.id.log_text, 11);
        viewIdMap.put(R.id.error_text, 12);
    }
}
