/*
 * Abstract binding for the item_sound_effect layout, built by a subclass that passes an ImageView,
 * a TextView and a local field count of 0. inflate calls ViewDataBinding.inflateInternal with the
 * default binding component, a null parent and attachToRoot false, leaving the root unattached for
 * the caller.
 */
package com.evriza.daquan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evriza.daquan.R;

public abstract class ItemSoundEffectBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ItemSoundEffectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon
        , TextView label
    ) {
            super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemSoundEffectBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_sound_effect, null, false, DataBindingUtil.getDefaultComponent());
    }
}
