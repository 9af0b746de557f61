package com.evriza.daquan.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

@SuppressLint("AppCompatCustomView")
public class MyCountNumberView extends TextView
{
    public float getNumber()
    {
        return number;
    }

    public void setNumber(float number)
    {
        this.number = number;
        // Shows the new value as text whenever it is set, as a whole count.
        setText(String.format("%.0f", number));
    }

    public float number;

    public MyCountNumberView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }
}
