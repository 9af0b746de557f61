package com.evriza.daquan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a sound-effect item; the icon and label arguments are accepted but not stored.
 */
public abstract class ItemSoundEffectBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * Only the component, root and field count reach the superclass.
     */
    public ItemSoundEffectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon
        , TextView label
    ) {
            super(_bindingComponent, _root, _localFieldCount);
    }
}
