/*
 * Common contract for list-like views, so callers can drive a list or a grid alike: adapter
 * access, item clicks, a loading indicator and a signal at the scroll bottom.
 */
package ru.valvario.framework.interfaces;

import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;

public interface VIGenericListView {
	public interface OnScrollDownListener
	{
		/**
		 * Receives the first visible position, the visible count and the total count once the last
		 * item is on screen.
		 */
		void onScrolledDown(int first, int count, int total);
	}

    public void setLoadingState(boolean state);
	
	public BaseAdapter getTrueAdapter();
	
	public void setOnScrollDownListener(OnScrollDownListener onScrollDownListener);
	public Object getItemAtPosition(int position);
	public View getControl();
	public void setAdapter(ListAdapter adapter);
	public void setCanPullToRefresh(boolean canPullToRefresh);
	public void setOnItemClickListener(AdapterView.OnItemClickListener listener);
}
