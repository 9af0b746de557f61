/*
 * An image view whose height follows its drawable's aspect ratio whenever the width is exact;
 * otherwise it measures like a normal AppCompatImageView.
 */
package com.evriza.daquan.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class MyImageView extends AppCompatImageView {


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);

        if(widthMode == MeasureSpec.EXACTLY) {
            Drawable drawable = getDrawable();
            if(drawable != null) {
                int width = MeasureSpec.getSize(widthMeasureSpec);
                int intrinsicHeight = drawable.getIntrinsicHeight();
                int intrinsicWidth = drawable.getIntrinsicWidth();
                // Example: a 300 px width with a 400 x 200 drawable gives ratio 0.5 and height
                // 150. Padding is not added, and the result replaces any incoming height spec.
                float ratio = (float)intrinsicHeight / (float)intrinsicWidth;
                int height = (int)((float)width * ratio);

                heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
            }
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public MyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
