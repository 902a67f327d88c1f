/*
 * Describes a list widget through the calls a screen uses: adapters, item-click and scroll-down
 * listeners, loading and pull-to-refresh flags, item lookup by position, and the widget as a View.
 */
package com.redmadrobot.android.framework.interfaces;

import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;

public interface VIGenericListView
{
	public void setLoadingState(boolean val);
	public void setOnItemClickListener(AdapterView.OnItemClickListener listener);
	public void setAdapter(ListAdapter adapter);
	public BaseAdapter getTrueAdapter();
	public void setCanPullToRefresh(boolean val);
	public void setOnScrollDownListener(OnScrollDownListener listener);
	public Object getItemAtPosition(int position);
	
	View getControl();

    /**
     * Receives the first visible position, the visible count and the total item count when the
     * list is scrolled down.
     */
    static interface OnScrollDownListener
    {
        public void onScrolledDown(int firstVisibleItem, int visibleItemCount, int totalItemCount);
    }
}
