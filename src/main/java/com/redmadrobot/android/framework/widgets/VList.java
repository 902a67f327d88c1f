/*
 * A VBase whose view is a list widget picked by ListType, filled from the fragment's DataSource.
 * onCreateView builds the widget, may start the first load and binds the data source's mapping to
 * it. The shared data-source callback in VBase then drives the loading indicator. The first
 * completed load builds the adapter, later loads refresh it, and scrolling to the end asks for the
 * next page. onError and onDataLoadingStarted use mList, so they expect onCreateView to have run
 * already.
 */
package com.redmadrobot.android.framework.widgets;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.redmadrobot.android.framework.interfaces.VIGenericListView;
import com.redmadrobot.android.framework.view.AFListView;
import com.redmadrobot.android.framework.view.HorizontalListView;
import com.redmadrobot.android.framework.view.PullToRefresh;
import com.redmadrobot.android.framework.widgets.parts.VValidationException;

public class VList extends VBase {
    protected static final String tag = "VBase";
    //сам лист
    VIGenericListView mList;

    /**
     * Used when the one-argument constructor is called.
     */
    ListType mListType = ListType.VERTICAL;

    public enum ListType {
        VERTICAL, VERTICAL_PULL, HORIZONTAL
    }

    public VList(int layout) {
        super(layout);
    }

    public VList(int layout, ListType listType) {
        super(layout);
        mListType = listType;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        switch (mListType) {
            case VERTICAL:
                mList = new AFListView(getActivity());
                break;
            case VERTICAL_PULL:
                mList = new PullToRefresh(getActivity());
                break;
            case HORIZONTAL:
                mList = new HorizontalListView(getActivity());
                break;
            default:
                break;
        }
        if (mDataSource != null) {
        	// Loading starts here only when setDataSource was called with loadOnCreateView true.
        	// The indicator is switched on first, so it is already showing when the loading
        	// callbacks arrive. A validation failure is only printed, and view creation goes on.
        	if (mLoadOnCreateView) {
        	 	mList.setLoadingState(true);
        		
                try {
                    mDataSource.loadData();                    
    		    } catch (VValidationException e) {
    		      e.printStackTrace();
                }              
        	}                                           
        	
        	// The list itself is passed as the root view, after any load request has been made.
        	mDataSource.prepareMapping(getActivity(), (View )mList);
        }
        return (View) mList;
    }

    @Override
    protected void onError() {
        // The shared callback has already shown the error toast. Because super is not called,
        // mSwitchOnError is not followed in this class.
        mList.setLoadingState(false);
    }

    @Override
    protected void onDataLoaded() {

        // With no activity, the adapter work is skipped, but super still runs and can follow
        // mSwitchOnLoad.
        if (getActivity() != null) {
            BaseAdapter mAdapter = mList.getTrueAdapter();
            // The first load creates the adapter from mLayout as the item layout, mLinks and the
            // activity control. Later loads only notify the existing adapter.
            if (mAdapter == null)
            {
                mAdapter = mDataSource.createAdapter(getActivity(), mLayout, mLinks, mActivityControl);
                
                mList.setAdapter(mAdapter);
            }
            else
            	mAdapter.notifyDataSetChanged();
            
            mList.setLoadingState(false);

            // при прокрутке до конца списка подгружаем следующую страницу
            mList.setOnScrollDownListener(new VIGenericListView.OnScrollDownListener() {
                @Override
                public void onScrolledDown(int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                Log.d(tag, "scrolled down - calling loadDataPaging()");
                try {
                    mDataSource.loadDataPaging();
                } catch (VValidationException e) {
                    e.printStackTrace();
                }
                }
            });
        }
        super.onDataLoaded();
    }

    @Override
    protected void onDataLoadingStarted() {
        mList.setLoadingState(true);
    };
}
