/*
 * Data source that does nothing: getCount returns 0, getDataForLink returns null and every other
 * override is empty, so an adapter built on it shows no rows.
 */
package com.redmadrobot.android.framework.datasource;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;

import com.redmadrobot.android.framework.datasource.paths.PC;
import com.redmadrobot.android.framework.datasource.values.VC;
import com.redmadrobot.android.framework.datasource.values.VCView;
import com.redmadrobot.android.framework.widgets.parts.VValidationException;

/**
 * Источник данных-заглушка: все методы пустые
 */
public class DataSourceABFDownloader extends DataSource
{
    Context mContext;
    String mName, mAddress;
    RequestType mRequest;

    public static final String tag = "DataSourceABFDownloader";

    @Override
    public void loadData() throws VValidationException
    {}
    @Override
    public void loadDataPaging() throws VValidationException
    {}
    @Override
    public void mapForLink(VCView valueContainer, PC pathContainer)
    {}
    /**
     * Overridden so no container is recorded through map, and the inherited dataMapping stays
     * empty.
     */
    @Override
    public void map(VC valueContainer, PC pathContainer)
    {}
    @Override
    public int getCount()
    {
        return 0;
    }

    @Override
    public void fillView(int position, View parent, SparseArray<View.OnClickListener> clickers)
    {
    }
    @Override
    public String getDataForLink(int position, int link_id)
    {
        return null;
    }
    @Override
    public void dropCache()
    {}

    /**
     * Containers get no context or root view here.
     */
    @Override
    public void prepareMapping(Context context, View rootView)
    {
    }

    /**
     * Parameters given here are not stored, so getParam returns null for them.
     */
    @Override
    public void putParam(String name, VC valueContainerParam) {}
}
