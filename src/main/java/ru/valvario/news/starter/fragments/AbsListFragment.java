/*
 * Base for fragments that show a list or a grid and load more items when scrolled to the end.
 * onCreateView inflates getLayoutId(), takes the list from R.id.list or else R.id.listGrid, and
 * hooks up a scroll-down listener that calls the subclass's pagination().
 */
package ru.valvario.news.starter.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.redmadrobot.android.framework.interfaces.VIGenericListView;
import com.redmadrobot.android.framework.view.AFGridView;
import com.redmadrobot.android.framework.view.PullToRefresh;
import ru.valvario.news.starter.R;

public abstract class AbsListFragment extends BaseFragment{

	protected VIGenericListView list;
    protected ProgressBar progress;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        View v = inflater.inflate(getLayoutId(), container, false);

        list = (VIGenericListView) v.findViewById(R.id.list);
        // Layouts without R.id.list are expected to provide R.id.listGrid.
        if(list == null){
            list = (VIGenericListView)v.findViewById(R.id.listGrid);
        }
        progress = (ProgressBar) v.findViewById(R.id.progress);

        // A pull-to-refresh wrapper gets the listener on its inner list and the grid gets it
        // directly; any other list type gets no listener, so pagination is never triggered for it.
        if(list instanceof PullToRefresh){
            ((PullToRefresh)list).getListView().setOnScrollDownListener(onScrollDown);
            ((PullToRefresh)list).getListView().setFadingEdgeLength(0);
            ((PullToRefresh)list).getListView().setSelector(R.color.list_selector);
        }
        else if(list instanceof AFGridView){
            ((AFGridView)list).setOnScrollDownListener(onScrollDown);
        }

        return v;
    }

    /**
     * A subclass may return another layout, which must still hold a VIGenericListView with id list
     * or listGrid and may hold a progress bar with id progress.
     */
    protected int getLayoutId(){
        return R.layout.fragment_list;
    }

	protected VIGenericListView.OnScrollDownListener onScrollDown = new VIGenericListView.OnScrollDownListener() {

	    @Override
	    public void onScrolledDown(int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            Log.d("LOG_NEWS_LOADER", "onScrolledDown");
	        pagination();

	    }
	};

    /**
     * Called every time the list reports a scroll to the bottom; nothing here prevents repeated
     * calls.
     */
    public abstract void pagination();

}
