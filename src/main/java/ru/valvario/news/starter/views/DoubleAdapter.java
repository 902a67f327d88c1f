/*
 * Presents two adapters as one list. Positions below the first adapter's count go to it, and the
 * rest go to the second, shifted by that count. A single observer forwards data changes from
 * either adapter as a change of the whole list.
 */
package ru.valvario.news.starter.views;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

public class DoubleAdapter extends BaseAdapter {

	public DoubleAdapter(BaseAdapter l1, BaseAdapter l2) {
		mA1 = l1;
		mA2 = l2;
		mA1.registerDataSetObserver(dataObserver);
		mA2.registerDataSetObserver(dataObserver);
	}

	private BaseAdapter mA1, mA2;

	/**
	 * Declared after the constructor, but field initialisers run before the constructor body, so
	 * registration there gets this observer.
	 */
	private DataSetObserver dataObserver = new DataSetObserver() {
		@Override
		public void onChanged() {
			notifyDataSetChanged();
		}
	};

	@Override
	public int getCount() {
		return mA1.getCount() + mA2.getCount();
	}
	
	@Override
	public Object getItem(int pos) {
		// With 3 items in the first adapter, position 5 maps to position 2 of the second.
		return (pos < mA1.getCount()) ? mA1.getItem(pos) : mA2.getItem(pos - mA1.getCount());
	}
	
	@Override
	public long getItemId(int position) {
		// Every item reports id 0.
		return 0;
	}

	public int getViewTypeCount () {
		return mA1.getViewTypeCount() + mA2.getViewTypeCount();
	}

	public int getItemViewType (int pos) {
		// The second adapter's view types are offset by the first's type count: if the first has 2
		// types, the second's type 0 becomes 2.
		return (pos < mA1.getCount()) ? mA1.getItemViewType(pos) : mA2.getItemViewType(pos - mA1.getCount()) + mA1.getViewTypeCount();
	}

	@Override
	public View getView(int pos, View v, ViewGroup parent) {
		return (pos < mA1.getCount()) ? mA1.getView(pos, v, parent) : mA2.getView(pos - mA1.getCount(), v, parent);
	}

	public boolean isEnabled (int pos) {
		return (pos < mA1.getCount()) ? mA1.isEnabled(pos) : mA2.isEnabled(pos - mA1.getCount());
	}

    public BaseAdapter getAdapterFirst() {
        return mA1;
    }

    /**
     * Moves the shared observer from the old adapter to the new one, then refreshes the list;
     * setAdapterSecond does the same for the second slot.
     */
    public void setAdapterFirst(BaseAdapter mA1) {
        if(this.mA1 != null) {
            this.mA1.unregisterDataSetObserver(dataObserver);
        }

        mA1.registerDataSetObserver(dataObserver);
        this.mA1 = mA1;
        notifyDataSetChanged();
    }

    public BaseAdapter getAdapterSecond() {
        return mA2;
    }

    public void setAdapterSecond(BaseAdapter mA2) {
        if(this.mA2 != null) {
            this.mA2.unregisterDataSetObserver(dataObserver);
        }

        mA2.registerDataSetObserver(dataObserver);
        this.mA2 = mA2;
        notifyDataSetChanged();
    }
}
