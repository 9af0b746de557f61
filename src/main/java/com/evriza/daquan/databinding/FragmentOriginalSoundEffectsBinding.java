/*
 * Abstract binding for the fragment_original_sound_effects layout, holding a single RecyclerView
 * that a subclass constructor supplies. With LOCAL_FIELD_COUNT at 0, no observable fields are
 * tracked. inflate goes through ViewDataBinding.inflateInternal with the default binding
 * component, no parent and attachToRoot false, which leaves attaching the returned root to the
 * caller.
 */
package com.evriza.daquan.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evriza.daquan.R;

public abstract class FragmentOriginalSoundEffectsBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    @NonNull
    public final RecyclerView recyclerView;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public FragmentOriginalSoundEffectsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
    ) {
            super(_bindingComponent, _root, _localFieldCount);
            this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentOriginalSoundEffectsBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_original_sound_effects, null, false, DataBindingUtil.getDefaultComponent());
    }
}
