/*
 * Holds an int array of values and two pixel sizes for its rain area, which onFinishInflate
 * derives through AccountRefresher from dp amounts and the screen width. setValues stores the
 * array for onDraw.
 */
package com.evriza.daquan.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import app.base.common.tools.AccountRefresher;

public class MyRainView extends View {

	public int[] values;

	//下雨区域的顶部y中心偏移量
	public int rainOffsetTop;
	//下雨区域的宽度
	public int rainAreaWidth;

	public MyRainView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		canvas.setDrawFilter(null);
		System.out.println("MyRainView=====values!=null:"+(values!=null));
		if(values!=null){
			for (int i=0;i<values.length;i++){
				if(i!=0){
					StringBuilder message = new StringBuilder().append("MyRainView=====\u8d77\u70b9x");
					throw null;
				}
			}
		}

	}

	@Override
	public void onFinishInflate() {
		super.onFinishInflate();
		rainOffsetTop= AccountRefresher.dpToPx(getContext(), 105.0F);


		rainAreaWidth = AccountRefresher.screenWidth(getContext()) - AccountRefresher.dpToPx(getContext(), 58.0F);

		throw null;
	}

	public void setValues(int[] values) {
		this.values = values;
		// Passing null stores it without invalidating, so the last drawn frame stays until
		// something else causes a redraw.
		if(values!=null){
			invalidate();
		}
	}
}
