/*
 * Rebuilds one row of the adapter's views whenever the adapter is set or its data changes or is
 * invalidated. The row always ends with a progress bar that setLoadingState shows or hides. Clicks
 * on each view go to the item click listener with that view's position. When scrolling reaches the
 * row's end, onScrollChanged counts the first and visible items and hands them to the scroll-down
 * listener.
 */
package com.redmadrobot.android.framework.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ProgressBar;

import com.redmadrobot.android.framework.interfaces.VIGenericListView;

/**
 * The framework's horizontal list: the adapter's views in one row that scrolls sideways, with a
 * loading mark at its end while data loads, and a call to the scroll-down listener when the row
 * is scrolled to its end (to load the next part). There is nothing to pull to refresh sideways.
 */
public class HorizontalListView extends HorizontalScrollView implements VIGenericListView
{
	private final LinearLayout mRow;
	private final ProgressBar mLoading;
	private ListAdapter mAdapter;
	private AdapterView.OnItemClickListener mOnItemClickListener;
	private OnScrollDownListener mOnScrollDownListener;
	private final DataSetObserver mObserver = new DataSetObserver()
	{
		@Override
		public void onChanged()
		{
			fill();
		}

		@Override
		public void onInvalidated()
		{
			fill();
		}
	};

	public HorizontalListView(Context context)
	{
		this(context, null);
	}

	public HorizontalListView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		mRow = new LinearLayout(context);
		mRow.setOrientation(LinearLayout.HORIZONTAL);
		addView(mRow);
		mLoading = new ProgressBar(context);
		mLoading.setVisibility(GONE);
	}

	private void fill()
	{
		// removeAllViews also takes out the progress bar, which is added back last so it always
		// follows the items.
		mRow.removeAllViews();
		if (mAdapter != null)
		{
			for (int i = 0; i < mAdapter.getCount(); i++)
			{
				final int position = i;
				// No view is recycled. convertView is always null, so every rebuild asks the
				// adapter for new views.
				View v = mAdapter.getView(i, null, mRow);
				v.setOnClickListener(new OnClickListener()
				{
					@Override
					public void onClick(View view)
					{
						if (mOnItemClickListener != null)
							mOnItemClickListener.onItemClick(null, view, position, mAdapter.getItemId(position));
					}
				});
				mRow.addView(v);
			}
		}
		mRow.addView(mLoading);
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt)
	{
		super.onScrollChanged(l, t, oldl, oldt);
		int count = mAdapter == null ? 0 : mAdapter.getCount();
		// Nothing is reported until the visible right edge reaches the row's width, that is, until
		// the row is scrolled to its end.
		if (mOnScrollDownListener == null || count == 0 || l + getWidth() < mRow.getWidth())
			return;
		int first = 0;
		// Child indices match adapter positions because the progress bar sits after the items. For
		// example, six 100 px items with scroll 300 and width 300 give first 3 and visible 3, so
		// the listener gets (3, 3, 6).
		while (first < count - 1 && mRow.getChildAt(first).getRight() <= l)
			first++;
		int visible = 0;
		while (first + visible < count && mRow.getChildAt(first + visible).getLeft() < l + getWidth())
			visible++;
		mOnScrollDownListener.onScrolledDown(first, visible, count);
	}

	@Override
	public void setLoadingState(boolean val)
	{
		mLoading.setVisibility(val ? VISIBLE : GONE);
	}

	@Override
	public void setOnItemClickListener(AdapterView.OnItemClickListener listener)
	{
		mOnItemClickListener = listener;
	}

	@Override
	public void setAdapter(ListAdapter adapter)
	{
		if (mAdapter != null)
			mAdapter.unregisterDataSetObserver(mObserver);
		mAdapter = adapter;
		if (mAdapter != null)
			mAdapter.registerDataSetObserver(mObserver);
		fill();
	}

	@Override
	public BaseAdapter getTrueAdapter()
	{
		// Returns null when the adapter is not a BaseAdapter, including when no adapter is set.
		return mAdapter instanceof BaseAdapter ? (BaseAdapter) mAdapter : null;
	}

	@Override
	public void setCanPullToRefresh(boolean val)
	{
	}

	@Override
	public void setOnScrollDownListener(OnScrollDownListener listener)
	{
		mOnScrollDownListener = listener;
	}

	@Override
	public Object getItemAtPosition(int position)
	{
		return mAdapter == null ? null : mAdapter.getItem(position);
	}

	@Override
	public View getControl()
	{
		return this;
	}
}
