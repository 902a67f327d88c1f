/*
 * Shows a floating panel beside the vertical scroll thumb while the list moves, and hides it a
 * second after scrolling stops. The view is its own scroll listener and forwards every event to
 * the app's listener. On each scroll, getPanelTop finds the thumb and pointToPosition finds the
 * row under the panel's middle. The position listener hears only when that row changes. The panel
 * is no real child: onMeasure, layoutPanel and dispatchDraw measure, place and draw it by hand.
 */
package com.redmadrobot.android.framework.components;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * A ListView with a scroll-bar panel: while the list scrolls, a panel (setScrollBarPanel) rides
 * beside the scroll bar's thumb and the OnPositionChangedListener fills it for the list position
 * at its height. Positions before the child anchor and from the last anchor on (headers, footers)
 * are not reported; the offset moves the panel's track down by that many pixels.
 */
public class ExtendedListView extends ListView implements AbsListView.OnScrollListener
{
	public interface OnPositionChangedListener
	{
		void onPositionChanged(ExtendedListView listView, int position, View scrollBarPanel);
	}

	/**
	 * Milliseconds the panel stays after scrolling goes idle, before mHidePanel hides it.
	 */
	private static final long HIDE_DELAY = 1000;

	/**
	 * The app's own scroll listener. The superclass slot always holds this view, so events reach
	 * the app only through the forwarding in onScroll and onScrollStateChanged.
	 */
	private OnScrollListener mOnScrollListener;
	private OnPositionChangedListener mPositionChangedListener;
	private View mScrollBarPanel;
	/**
	 * Last position reported to the listener. -1 matches no row, so the first qualifying scroll
	 * always reports.
	 */
	private int mScrollBarPanelPosition = -1;
	private int mChildAnchor = 0;
	private int mLastAnchor = Integer.MAX_VALUE;
	private int mOffset = 0;
	private Animation mInAnimation;
	private Animation mOutAnimation;
	private final Handler mHandler = new Handler();
	private final Runnable mHidePanel = new Runnable()
	{
		@Override
		public void run()
		{
			if (mScrollBarPanel != null && mScrollBarPanel.getVisibility() == VISIBLE)
			{
				if (mOutAnimation != null)
					mScrollBarPanel.startAnimation(mOutAnimation);
				mScrollBarPanel.setVisibility(GONE);
				// invalidate makes dispatchDraw run again, and dispatchDraw draws the panel only
				// while it is VISIBLE.
				invalidate();
			}
		}
	};

	public ExtendedListView(Context context)
	{
		super(context);
		super.setOnScrollListener(this);
	}

	public ExtendedListView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		super.setOnScrollListener(this);
	}

	public ExtendedListView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		super.setOnScrollListener(this);
	}

	@Override
	public void setOnScrollListener(OnScrollListener l)
	{
		mOnScrollListener = l;
	}

	public void setOnPositionChangedListener(OnPositionChangedListener listener)
	{
		mPositionChangedListener = listener;
	}

	public void setScrollBarPanel(int layoutId)
	{
		mScrollBarPanel = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
		mScrollBarPanel.setVisibility(GONE);
		requestLayout();
	}

	public View getScrollBarPanel()
	{
		return mScrollBarPanel;
	}

	public void setInAnimation(int animId)
	{
		mInAnimation = AnimationUtils.loadAnimation(getContext(), animId);
	}

	public void setOutAnimation(int animId)
	{
		mOutAnimation = AnimationUtils.loadAnimation(getContext(), animId);
	}

	public void setChildAnchor(int childAnchor)
	{
		mChildAnchor = childAnchor;
	}

	public void setLastAnchor(int lastAnchor)
	{
		mLastAnchor = lastAnchor;
	}

	public void setOffset(int offset)
	{
		mOffset = offset;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
	{
		// Skipped until the view has a height, since getPanelTop and the measure specs depend on
		// it.
		if (mScrollBarPanel != null && mPositionChangedListener != null && getHeight() > 0)
		{
			int panelTop = getPanelTop();
			// Asks for the row under the middle of the panel, at half the list's width. A gap
			// between rows gives INVALID_POSITION, which falls back to the first visible row.
			int position = pointToPosition(getWidth() / 2, panelTop + mScrollBarPanel.getMeasuredHeight() / 2);
			if (position == INVALID_POSITION)
				position = firstVisibleItem;
			// Clamps the position into mChildAnchor through mLastAnchor - 1. With anchors 1 and
			// 10, a hit on row 0 becomes 1 and a hit on row 12 becomes 9.
			position = Math.max(mChildAnchor, Math.min(position, mLastAnchor - 1));
			if (position >= mChildAnchor && position < mLastAnchor)
			{
				if (position != mScrollBarPanelPosition)
				{
					mScrollBarPanelPosition = position;
					mPositionChangedListener.onPositionChanged(this, position, mScrollBarPanel);
					// The listener may have changed the panel's contents, so the panel is measured
					// again, at most the list's size, before layoutPanel uses its size.
					measureChild(mScrollBarPanel, MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.AT_MOST),
							MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.AT_MOST));
				}
				if (mScrollBarPanel.getVisibility() != VISIBLE)
				{
					mScrollBarPanel.setVisibility(VISIBLE);
					if (mInAnimation != null)
						mScrollBarPanel.startAnimation(mInAnimation);
				}
				layoutPanel(panelTop);
			}
		}
		if (mOnScrollListener != null)
			mOnScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState)
	{
		if (mScrollBarPanel != null)
		{
			// Any pending hide is dropped on every state change. A new one is posted only on idle,
			// so the panel stays while a drag or fling goes on.
			mHandler.removeCallbacks(mHidePanel);
			if (scrollState == SCROLL_STATE_IDLE)
				mHandler.postDelayed(mHidePanel, HIDE_DELAY);
		}
		if (mOnScrollListener != null)
			mOnScrollListener.onScrollStateChanged(view, scrollState);
	}

	/**
	 * The panel follows the thumb: its top moves over the list's height minus the offset as the
	 * scroll offset moves over the scroll range.
	 */
	private int getPanelTop()
	{
		int range = computeVerticalScrollRange();
		int extent = computeVerticalScrollExtent();
		int track = getHeight() - mOffset;
		// The thumb geometry is scaled onto the track. For example, height 1000, offset 0, range
		// 5000, extent 1000, scroll offset 2000 and a 60 px panel give thumbTop 400, thumbHeight
		// 200 and a panel top of 470. A zero range makes the thumb cover the whole track.
		int thumbTop = range > 0 ? track * computeVerticalScrollOffset() / range : 0;
		int thumbHeight = range > 0 ? track * extent / range : track;
		return mOffset + thumbTop + (thumbHeight - mScrollBarPanel.getMeasuredHeight()) / 2;
	}

	private void layoutPanel(int top)
	{
		int w = mScrollBarPanel.getMeasuredWidth();
		int left = getWidth() - w - getVerticalScrollbarWidth();
		mScrollBarPanel.layout(left, top, left + w, top + mScrollBarPanel.getMeasuredHeight());
		invalidate();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		if (mScrollBarPanel != null)
			measureChild(mScrollBarPanel, widthMeasureSpec, heightMeasureSpec);
	}

	@Override
	protected void dispatchDraw(Canvas canvas)
	{
		super.dispatchDraw(canvas);
		if (mScrollBarPanel != null && mScrollBarPanel.getVisibility() == VISIBLE)
			drawChild(canvas, mScrollBarPanel, getDrawingTime());
	}
}
