/*
 * A plain TextView with only the XML inflation constructor; the lint suppression allows extending
 * TextView rather than its AppCompat version.
 */
package com.evriza.daquan.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

@SuppressLint("AppCompatCustomView")
public class MyMoneyTextView extends TextView
{
    public MyMoneyTextView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }
}
