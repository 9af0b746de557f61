/*
 * Abstract binding for the item_delay layout, holding both its root ConstraintLayout and a
 * TextView, so a subclass keeps no root field of its own. inflate goes through
 * ViewDataBinding.inflateInternal with the default binding component, inflating against the given
 * parent and adding the view to it only when attachToRoot is true.
 */
package com.evriza.daquan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evriza.daquan.R;

public abstract class ItemDelayBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    @NonNull
    public final TextView delayText;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * Parameters take the root first and the text second, the reverse of the field declarations,
     * and a subclass must pass them in this order.
     */
    public ItemDelayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , TextView delayText
    ) {
            super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
this.delayText = delayText;
    }

    @NonNull
    public static ItemDelayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
      return ViewDataBinding.inflateInternal(inflater, R.layout.item_delay, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
