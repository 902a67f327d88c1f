/*
 * Lets touch paging be switched off while the pager otherwise behaves as usual.
 */
package com.redmadrobot.android.framework.components;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A ViewPager whose paging by touch can be switched off (setPagingEnabled(false)), e.g. while a
 * presentation page waits for the user's answer; paging from code still works.
 */
public class ViewPagerEx extends ViewPager
{
	private boolean mPagingEnabled = true;

	public ViewPagerEx(Context context)
	{
		super(context);
	}

	public ViewPagerEx(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public boolean isPagingEnabled()
	{
		return mPagingEnabled;
	}

	public void setPagingEnabled(boolean enabled)
	{
		mPagingEnabled = enabled;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev)
	{
		// When paging is disabled, both touch handlers return false before the superclass sees the
		// event. No drag starts, and the touch is left to the parent views.
		return mPagingEnabled && super.onInterceptTouchEvent(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev)
	{
		return mPagingEnabled && super.onTouchEvent(ev);
	}
}
