/*
 * Always reports itself as focused, so a marquee-ellipsized TextView keeps scrolling without ever
 * getting real focus.
 */
package com.evriza.daquan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class MarqueTextView extends TextView
{
    @Override
    public boolean isFocused()
    {
        return true;
    }

    public MarqueTextView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }
}
