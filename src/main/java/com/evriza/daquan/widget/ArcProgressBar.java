/*
 * Extends ProgressBar with its own measure, size and draw steps. onSizeChanged fills arcBounds,
 * and onDraw reads it together with the current progress and maximum. A size change therefore has
 * to happen before the first draw.
 */
package com.evriza.daquan.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class ArcProgressBar extends ProgressBar
{
    public RectF arcBounds;

    @Override
    public synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        // A non-exact mode, as from wrap_content, becomes an exact size of 0, so the bar takes
        // space only when its size is fixed.
        if(widthMode != MeasureSpec.EXACTLY)
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY);

        if(heightMode != MeasureSpec.EXACTLY)
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY);

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public synchronized void onDraw(Canvas canvas)
    {
        canvas.save();
        int progress = getProgress();
        int max = getMax();
        float maxArcWidth = arcBounds.width();
        float left = arcBounds.left;
        float maxArcHeight = arcBounds.height();
        float top = arcBounds.top;
        // always throws ArithmeticException
        int degreeStep = 360 / 0;

        throw null;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh)
    {
        super.onSizeChanged(w, h, oldw, oldh);

        float cx = w / 2.0f;
        float cy = h / 2.0f;

        float strokeWidth = 0;
        float radius = 0;

        // Radius and stroke width are both 0, so the rectangle collapses to the centre point; a
        // 200 x 100 view gives (100, 50, 100, 50).
        arcBounds = new RectF(cx - radius + strokeWidth, cy - radius + strokeWidth, cx + radius - strokeWidth, cy + radius - strokeWidth);
    }

    public ArcProgressBar(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }
}
