/*
 * Abstract binding for a grid item layout, holding two ImageViews and one TextView that a subclass
 * supplies and that are stored in the fields of the same names. LOCAL_FIELD_COUNT is 0, matching
 * the 0 the subclass passes, so no observable fields are tracked.
 */
package com.evriza.daquan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class GriditemHomeVoiceBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    @NonNull
    public final ImageView iconLeft;
    @NonNull
    public final ImageView iconRight;
    @NonNull
    public final TextView label;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public GriditemHomeVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconLeft
        , ImageView iconRight
        , TextView label
    ) {
            super(_bindingComponent, _root, _localFieldCount);
            this.iconLeft = iconLeft;
            this.iconRight = iconRight;
            this.label = label;
    }
}
