/*
 * List adapter whose row count and view contents come from the DataSource. For each row it builds
 * one click listener per link key; on click, the listener asks the source for that row's link data
 * and passes it to the activity control's display.
 */
package com.redmadrobot.android.framework.datasource;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.redmadrobot.android.framework.interfaces.VIActivityControl;
import com.redmadrobot.android.framework.widgets.parts.VBaseLink;

public class DataAdapter extends ArrayAdapter
{
    DataSource mDataSource;
    int mLayout;
    SparseArray<VBaseLink> mLinks; // связываем привязки view
    VIActivityControl mActivityControl; // объект для обратного вызова метода display
    private SparseArray<View.OnClickListener> mClickers = new SparseArray<View.OnClickListener>();

    public DataAdapter(Context context, int textViewResourceId, DataSource src)
    {
        super(context, textViewResourceId);
        mLayout = textViewResourceId;
        mDataSource = src;
    }

    public void setLinks(SparseArray<VBaseLink> links, VIActivityControl activityControl)
    {
        mLinks = links;
        mActivityControl = activityControl;
    }

    @Override
    public int getCount()
    {
        return mDataSource.getCount();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent)
    {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(mLayout, null);
        }
        // One listener map is reused across calls, so fillView must use it before the next getView
        // clears it; setLinks must have run first, because mLinks is read unguarded.
        mClickers.clear();
        for (int i = 0; i < mLinks.size(); i++)
        {
            // position and key are captured per listener, so a click reports the row this view was
            // last bound to.
            final int key = mLinks.keyAt(i);
            final VBaseLink val = mLinks.valueAt(i);
            View.OnClickListener listener = new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    String data = mDataSource.getDataForLink(position, key);
                    mActivityControl.display(val, data);
                }
            };
            mClickers.put(key, listener);
        }
        mDataSource.fillView(position, convertView, mClickers);
        return convertView;
    }
}
