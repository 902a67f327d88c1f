/*
 * Lays children out as a grid by placing them in horizontal LinearLayout rows of mColumns each,
 * stacked inside this layout. Every addView overload funnels into addViewIn, which opens a new row
 * whenever the child count is a multiple of the column count.
 */
package com.redmadrobot.android.framework.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class AFGridLayout extends LinearLayout {
	private static final String tag = "AFGridLayout";
	LinearLayout mCurContainer;
	int mColumns = 3;
	int mChildCount  =0;
	public AFGridLayout(Context context) {
		super(context);
		init(context);
	}
	
	public AFGridLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context c){
	}
	
	@Override
	public void addView(View child) {
		addViewIn(child, generateDefaultLayoutParams());
	}
	
	@Override
	public void addView(View child, int index) {
		// The base addView(View) calls this overload and then the three-argument one, so the row
		// container from addViewIn must pass through to the base class in both rather than be
		// wrapped again.
		if(child==mCurContainer)
			super.addView(child, index);
		else
			addViewIn(child, generateDefaultLayoutParams());
	}
	
	@Override
	public void addView(View child, int index, ViewGroup.LayoutParams params) {
		if(child==mCurContainer)
			super.addView(child, index, params);
		else
			addViewIn(child, params);
	}
	
	@Override
	public void addView(View child, int width, int height) {
		ViewGroup.LayoutParams params = generateDefaultLayoutParams();
        params.width = width;
        params.height = height;
		addViewIn(child, params);
	}
	
	@Override
	public void addView(View child, ViewGroup.LayoutParams params) {
		addViewIn(child, params);
	}
	
	private void addViewIn(View child, ViewGroup.LayoutParams params){
		Log.d(tag, "addViewIn");
		// With 3 columns, the 4th child sees mChildCount 3; 3 % 3 is 0, so a new row starts.
		if(mChildCount%mColumns == 0){
			mCurContainer = new LinearLayout(getContext());
			mCurContainer.setLayoutParams(generateDefaultLayoutParams());
			mCurContainer.setOrientation(LinearLayout.HORIZONTAL);
			Log.d(tag, "adding new container"); 
			super.addView(mCurContainer);
		}
		// The passed params are not applied; width 0 with weight 1 makes the columns share the row
		// width equally.
		LayoutParams lp = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
		lp.weight=1;
		mCurContainer.addView(child, lp);
		mChildCount++;
	}
	
	@Override
	public void removeAllViews() {
		// Resetting the count makes the next child start a new row.
		mChildCount = 0;
		mCurContainer = null;
		super.removeAllViews();
	}
}
