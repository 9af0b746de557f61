package com.evriza.daquan.widget;

import android.annotation.SuppressLint;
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
        // Shows the new value as text whenever it is set.
        setText(String.format(null, number));
    }

    public float number;

    protected MyCountNumberView()
    {
        super(null);
    }
}
