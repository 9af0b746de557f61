/*
 * Lets a GridView measure every row and take its full height, for example inside a scrolling
 * parent.
 */
package com.evriza.daquan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 重写onMeasure方法，使高度随内容自适应
 */
public class MyGridView extends GridView {


	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// A very large bound that still fits the spec's size bits, so AT_MOST imposes no practical
		// limit.
		int expandSpec= MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE>>2
				, MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, expandSpec);
	}

	public MyGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
