package com.evriza.daquan.widget;

import android.annotation.SuppressLint;
import android.widget.TextView;

/**
 * Plain TextView subclass with no behaviour of its own.
 */
@SuppressLint("AppCompatCustomView")
public class MyMoneyTextView extends TextView
{
    protected MyMoneyTextView()
    {
        super(null);
    }
}
