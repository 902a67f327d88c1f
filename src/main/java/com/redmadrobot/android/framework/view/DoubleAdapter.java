/*
 * Presents two BaseAdapters as one list, the first's items followed by the second's. Positions
 * below the first adapter's count go to it, the rest are shifted down by that count, and a shared
 * observer turns a change in either into a change of this adapter.
 */
package com.redmadrobot.android.framework.view;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

public class DoubleAdapter extends BaseAdapter {
	private BaseAdapter mA1, mA2;
	public DoubleAdapter(BaseAdapter a1, BaseAdapter a2){
		super();
		this.mA1 = a1;
		this.mA2 = a2;
		mA1.registerDataSetObserver(dataObserver);
		mA2.registerDataSetObserver(dataObserver);
	}
	@Override
	public int getCount() {
		return mA1.getCount()+mA2.getCount();
	}

	@Override
	public Object getItem(int pos) {
		// Example: with 3 items first and 5 second, the count is 8 and position 4 maps to the
		// second adapter's position 1.
		return pos < mA1.getCount() ? mA1.getItem(pos) : mA2.getItem(pos - mA1.getCount());
	}

	@Override
	public long getItemId(int pos) {
		return 0;
	}

	@Override
	public int getViewTypeCount() {
		return mA1.getViewTypeCount()+mA2.getViewTypeCount();
	}

	@Override
	public int getItemViewType(int position) {
		// The second adapter's types are offset by the first's type count so their views are never
		// recycled into each other; with two first types, a second type 0 becomes 2.
		return position < mA1.getCount() ? mA1.getItemViewType(position) : mA2.getItemViewType(position - mA1.getCount())+mA1.getViewTypeCount();
	}

	@Override
	public View getView(int pos, View v, ViewGroup parent) {
		return pos < mA1.getCount() ? mA1.getView(pos, v, parent) : mA2.getView(pos - mA1.getCount(), v, parent);
	}

	@Override
	public boolean isEnabled(int position) {
		return position < mA1.getCount() ? mA1.isEnabled(position) : mA2.isEnabled(position - mA1.getCount());
	}

	
	
	public BaseAdapter getAdapterFirst() {
		return mA1;
	}

	public void setAdapterFirst(BaseAdapter a1) {
		if(mA1!=null) mA1.unregisterDataSetObserver(dataObserver);
		a1.registerDataSetObserver(dataObserver);
		this.mA1 = a1;
		notifyDataSetChanged();
	}

	public BaseAdapter getAdapterSecond() {
		return mA2;
	}

	public void setAdapterSecond(BaseAdapter a2) {
		if(mA2!=null) mA2.unregisterDataSetObserver(dataObserver);
		a2.registerDataSetObserver(dataObserver);
		this.mA2 = a2;
		notifyDataSetChanged();
	}
	
	
	
	/**
	 * Initialized before the constructor body runs, so registering it there works.
	 */
	private DataSetObserver dataObserver = new DataSetObserver() {
		@Override
		public void onChanged() {
			notifyDataSetChanged();
		}
	};
	
}
