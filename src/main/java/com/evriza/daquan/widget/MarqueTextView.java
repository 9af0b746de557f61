package com.evriza.daquan.widget;

import android.widget.TextView;

public class MarqueTextView extends TextView
{
    /**
     * Always reporting focus lets marquee scrolling run without real focus.
     */
    @Override
    public boolean isFocused()
    {
        return true;
    }

    protected MarqueTextView()
    {
        super(null);
    }
}
