/*
 * Cursor-backed counterpart of DataAdapter: newView inflates the layout, and bindView builds a
 * click listener for each non-null link. Each listener keeps the cursor's current position, and
 * bindView then hands the reused listener map to the DataSource's fillView.
 */
package com.redmadrobot.android.framework.datasource;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.widget.CursorAdapter;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.redmadrobot.android.framework.interfaces.VIActivityControl;
import com.redmadrobot.android.framework.widgets.parts.VBaseLink;

public final class DataCursorAdapter extends CursorAdapter
{
    DataSource mDataSource;
    int mLayout;
    SparseArray<VBaseLink> mLinks;
    VIActivityControl mActivityControl; // объект для обратного вызова метода display
    private SparseArray<View.OnClickListener> mClickers = new SparseArray<View.OnClickListener>();

    public DataCursorAdapter(Context context, Cursor c, int textViewResourceId, DataSource src)
    {
        // Flags 0 turns on neither auto-requery nor a content observer, so new data has to arrive
        // as a new cursor.
        super(context, c, 0);
        mLayout = textViewResourceId;
        mDataSource = src;
    }

    public void setLinks(SparseArray<VBaseLink> links, VIActivityControl activityControl)
    {
        mLinks = links;
        mActivityControl = activityControl;
    }

    @Override
    public View newView(Context context, Cursor c, ViewGroup parent)
    {
        // Inflated with no parent, so the layout params of the XML root are not applied.
        return LayoutInflater.from(context).inflate(mLayout, null);
    }

    @Override
    public void bindView(View v, Context context, Cursor c)
    {
        mClickers.clear();
        // Read before the loop so each listener keeps this row after the cursor moves on.
        final int position = c.getPosition();
        for (int i = 0; i < mLinks.size(); i++)
        {
            final int key = mLinks.keyAt(i);
            final VBaseLink val = mLinks.valueAt(i);
            // A link with a null value gets no listener, and clickers simply lacks its key.
            if (val != null) {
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
        }
        mDataSource.fillView(0, v, mClickers);
    }

}
