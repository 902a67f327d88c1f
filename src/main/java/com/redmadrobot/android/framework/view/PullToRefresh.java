/*
 * Stacks a text header above an AFListView. onInterceptTouchEvent decides when a downward drag
 * takes the touch from the list. onTouchEvent then grows the header with the drag and, on release,
 * either starts a refresh or hides the header again. mRefreshing blocks new pulls until
 * onRefreshComplete.
 */
package com.redmadrobot.android.framework.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.redmadrobot.android.framework.R;
import com.redmadrobot.android.framework.interfaces.VIGenericListView;

/**
 * An AFListView under a pull-to-refresh header: pulling the list down from its top shows the
 * header, and releasing it once pulled past the threshold starts a refresh (OnRefreshListener)
 * until onRefreshComplete. The list calls go to the AFListView.
 */
public class PullToRefresh extends LinearLayout implements VIGenericListView
{
	public interface OnRefreshListener
	{
		void onRefresh();
	}

	private final AFListView mList;
	private final TextView mHeader;
	private final int mThreshold;
	private final int mTouchSlop;
	private OnRefreshListener mOnRefreshListener;
	private boolean mCanPullToRefresh = true;
	private boolean mRefreshing;
	private boolean mPulling;
	private float mStartY;
	private int mPull;

	public PullToRefresh(Context context)
	{
		this(context, null);
	}

	public PullToRefresh(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		setOrientation(VERTICAL);
		float density = context.getResources().getDisplayMetrics().density;
		// 60 dp in pixels, for example 120 px at density 2. A header at least this tall arms a
		// refresh.
		mThreshold = (int) (60 * density);
		mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		mHeader = new TextView(context);
		mHeader.setGravity(Gravity.CENTER);
		mHeader.setVisibility(GONE);
		// The header starts at height 0 and GONE; setHeaderHeight later changes that height in
		// place.
		addView(mHeader, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
		mList = new AFListView(context);
		addView(mList, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	public AFListView getListView()
	{
		return mList;
	}

	public void setOnRefreshListener(OnRefreshListener listener)
	{
		mOnRefreshListener = listener;
	}

	public void setOnScrollListener(AbsListView.OnScrollListener listener)
	{
		mList.setOnScrollListener(listener);
	}

	public void onRefreshComplete()
	{
		mRefreshing = false;
		setHeaderHeight(0);
	}

	/**
	 * True when row 0 is shown and its top is not above the list's top padding, or when the list
	 * has no rows.
	 */
	private boolean isListAtTop()
	{
		if (mList.getFirstVisiblePosition() != 0)
			return false;
		View first = mList.getChildAt(0);
		return first == null || first.getTop() >= mList.getPaddingTop();
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev)
	{
		// While refreshing, or when pulling is disabled, the list gets every touch, so no new pull
		// starts.
		if (!mCanPullToRefresh || mRefreshing)
			return false;
		switch (ev.getAction())
		{
			case MotionEvent.ACTION_DOWN:
				mStartY = ev.getY();
				mPulling = false;
				break;
			case MotionEvent.ACTION_MOVE:
				// A pull begins only after the finger moves down more than the touch slop while
				// the list is at its top. Once mPulling is true, returning it takes the rest of
				// the gesture from the list.
				if (ev.getY() - mStartY > mTouchSlop && isListAtTop())
					mPulling = true;
				break;
		}
		return mPulling;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev)
	{
		// Touches that reach here without a pull go to LinearLayout's default handling.
		if (!mPulling)
			return super.onTouchEvent(ev);
		switch (ev.getAction())
		{
			case MotionEvent.ACTION_MOVE:
				// The header grows at half the finger's travel: a 300 px drag gives 150, and an
				// upward drag clamps to 0.
				setHeaderHeight((int) Math.max(0, (ev.getY() - mStartY) / 2));
				return true;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				mPulling = false;
				// A cancel never refreshes; it hides the header the same way a short release does.
				if (mPull >= mThreshold && ev.getAction() == MotionEvent.ACTION_UP)
				{
					mRefreshing = true;
					// The header stays at the threshold height, showing the loading text, until
					// onRefreshComplete.
					setHeaderHeight(mThreshold);
					if (mOnRefreshListener != null)
						mOnRefreshListener.onRefresh();
				}
				else
				{
					setHeaderHeight(0);
				}
				return true;
		}
		return true;
	}

	private void setHeaderHeight(int height)
	{
		mPull = height;
		// The text follows the state: loading while refreshing, release at or past the threshold,
		// pull below it.
		mHeader.setText(mRefreshing ? R.string.pullToRefreshLoading
				: height >= mThreshold ? R.string.pullToRefreshRelease : R.string.pullToRefreshPull);
		mHeader.getLayoutParams().height = height;
		mHeader.setVisibility(height > 0 ? VISIBLE : GONE);
		mHeader.requestLayout();
	}

	@Override
	public void setLoadingState(boolean val)
	{
		mList.setLoadingState(val);
	}

	@Override
	public void setOnItemClickListener(AdapterView.OnItemClickListener listener)
	{
		mList.setOnItemClickListener(listener);
	}

	@Override
	public void setAdapter(ListAdapter adapter)
	{
		mList.setAdapter(adapter);
	}

	@Override
	public BaseAdapter getTrueAdapter()
	{
		return mList.getTrueAdapter();
	}

	@Override
	public void setCanPullToRefresh(boolean val)
	{
		mCanPullToRefresh = val;
	}

	@Override
	public void setOnScrollDownListener(OnScrollDownListener listener)
	{
		mList.setOnScrollDownListener(listener);
	}

	@Override
	public Object getItemAtPosition(int position)
	{
		return mList.getItemAtPosition(position);
	}

	@Override
	public View getControl()
	{
		// Returns the inner list, not this wrapper.
		return mList;
	}
}
