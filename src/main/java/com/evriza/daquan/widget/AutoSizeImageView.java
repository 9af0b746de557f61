/*
 * An image view that sizes itself from its drawable's aspect ratio. onMeasure either derives the
 * missing side from that ratio or, for policy 3 with both sides exact, stores a crop rectangle in
 * drawBounds. onDraw paints into that rectangle when it is set and otherwise draws as a normal
 * ImageView.
 */
package com.evriza.daquan.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class AutoSizeImageView extends AppCompatImageView
{
    /**
     * Read only when both measure modes are exact. The default 3 selects the crop path, and values
     * other than 1 to 3 leave both specs as given.
     */
    public int scalePolicy = 3;
    /**
     * Empty means onDraw uses the stock ImageView drawing; only the policy 3 branch of onMeasure
     * fills it.
     */
    public final Rect drawBounds = new Rect();

    /**
     * 根据图片大小，自动缩放比例
     * @param context ctx
     * @param attrs attrs
     */
    public AutoSizeImageView(@NonNull Context context,
                             @Nullable AttributeSet attrs)
    {
        super(context, attrs, 0);
    }

    @Override
    public void onDraw(Canvas canvas)
    {
        if (drawBounds.isEmpty())
        {
            super.onDraw(canvas);
        }
        else
        {
            Drawable drawable = getDrawable();
            if (drawable == null)
            {
                super.onDraw(canvas);
            }
            else
            {
                // Drawn straight onto the canvas, so scale type, image matrix and padding are not
                // applied on this path.
                drawable.setBounds(drawBounds);
                drawable.draw(canvas);
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // Cleared on every measure so that a rectangle from an earlier pass does not survive when
        // the new pass takes another branch.
        drawBounds.setEmpty();

        Drawable drawable = getDrawable();
        if (drawable == null)
        {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);


        // start & end
        int horizontalPadding = getPaddingStart() + getPaddingEnd();
        int verticalPadding = getPaddingTop() + getPaddingBottom();

        int contentWidth = widthSize - horizontalPadding;
        int contentHeight = heightSize - verticalPadding;

        if(widthMode == MeasureSpec.EXACTLY)
        {
            if(heightMode == MeasureSpec.EXACTLY)
            {
                float imgWidth = drawable.getIntrinsicWidth();
                float imgHeight = drawable.getIntrinsicHeight();

                switch(scalePolicy)
                {
                    // 1 全尺寸保持原比
                    // 2 按高缩放
                    // 3 按屏幕（中间剪切）

                    // 1 PolicyKeepMax
                    case 1:
                        // Example: a 400 x 200 image with 300 px of content width gives 150, plus
                        // the vertical padding.
                        int drawableHeight = (int) ((imgHeight / imgWidth) * contentWidth);
                        heightMeasureSpec = MeasureSpec.makeMeasureSpec(drawableHeight + verticalPadding, MeasureSpec.EXACTLY);
                        break;
                    // 2 PolicyFitHeight
                    case 2:
                        int drawableWidth = (int) ((imgWidth / imgHeight) * contentHeight);
                        widthMeasureSpec = MeasureSpec.makeMeasureSpec(drawableWidth + horizontalPadding, MeasureSpec.EXACTLY);
                        break;
                    // 3 PolicyCenterCrop
                    case 3:
                        int scaledHeight = (int) ((imgHeight / imgWidth) * widthSize);
                        // If the width-fitted image is shorter than the view, it is scaled to the
                        // view height instead and overflows sideways. A 300 x 300 view with a 400
                        // x 200 image gives scaledHeight 150, scaledWidth 600, left -150 and
                        // bounds (-150, 0, 450, 300).
                        if(scaledHeight < heightSize)
                        {
                            int scaledWidth = (int) ((imgWidth / imgHeight) * heightSize);
                            int left = (widthSize - scaledWidth) / 2;
                            drawBounds.set(left, 0, left + scaledWidth, heightSize);
                        }
                        else
                        {
                            int top = (heightSize - scaledHeight) / 2;
                            drawBounds.set(0, top, widthSize, top + scaledHeight);
                        }
                        break;
                }

                setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
                return;
            }
            // else let's get height
            else
            {
                float imgWidth = drawable.getIntrinsicWidth();
                float imgHeight = drawable.getIntrinsicHeight();
                // Only the width is exact, so the height follows from the ratio, and any limit in
                // heightMeasureSpec is ignored.
                float height = imgHeight / imgWidth * contentWidth;
                int heightSpec = MeasureSpec.makeMeasureSpec((int) height + verticalPadding, MeasureSpec.EXACTLY);
                setMeasuredDimension(widthMeasureSpec, heightSpec);
                return;
            }
        }
        else if(heightMode == MeasureSpec.EXACTLY)
        {
            float imgWidth = drawable.getIntrinsicWidth();
            float imgHeight = drawable.getIntrinsicHeight();
            float width = imgWidth / imgHeight * contentHeight;
            int widthSpec = MeasureSpec.makeMeasureSpec((int)width + horizontalPadding, MeasureSpec.EXACTLY);
            setMeasuredDimension(widthSpec, heightMeasureSpec);
            return;
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setPolicy(int policy)
    {
        scalePolicy = policy;
        // The policy affects both the measured size and drawBounds, so a redraw alone would keep
        // the old size and crop.
        invalidate();
        requestLayout();
    }
}
