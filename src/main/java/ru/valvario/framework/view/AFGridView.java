/*
 * GridView implementing the generic list contract. Every constructor installs mOnScroll as the
 * real scroll listener. It signals onScrolledDown when the last item is visible, then forwards
 * each event to the listener the caller set. setLoadingState and setCanPullToRefresh have no
 * effect here.
 */
package ru.valvario.framework.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;

import ru.valvario.framework.interfaces.VIGenericListView;

public class AFGridView extends GridView implements VIGenericListView {

	private OnScrollListener mOnScrollListener;
    private OnScrollDownListener mOnScrollDownListener;
	
	public AFGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
	}
	
	public AFGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
	}
	
	public AFGridView(Context context) {
        super(context);
        init();
	}
	
	/**
	 * Field initializers run before the constructor body, so mOnScroll is already set when init is
	 * called.
	 */
	void init(){
		super.setOnScrollListener(mOnScroll);
	}

    @Override
    public void setLoadingState(boolean state) {

    }

    @Override
    public BaseAdapter getTrueAdapter() {
        // Assumes the adapter set is a BaseAdapter.
        return (BaseAdapter)getAdapter();
    }

    @Override
    public void setOnScrollDownListener(VIGenericListView.OnScrollDownListener onScrollDownListener) {
        mOnScrollDownListener = onScrollDownListener;
    }

    @Override
    public void setCanPullToRefresh(boolean canPullToRefresh) {

    }

    /**
     * Stores the caller's listener instead of replacing mOnScroll, so the bottom signal keeps
     * working.
     */
    public void setOnScrollListener(OnScrollListener onScrollListener) {
        mOnScrollListener = onScrollListener;
    }

    private OnScrollListener mOnScroll = new OnScrollListener() {
        @Override
        public void onScroll(AbsListView listView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // For example, first 10, visible 5 and total 15 fires the signal; it can fire again on
            // each scroll callback while the bottom stays visible, and an empty grid never fires
            // it.
            if ((firstVisibleItem + visibleItemCount == totalItemCount) && (totalItemCount > 0) && (mOnScrollDownListener != null)) {
                mOnScrollDownListener.onScrolledDown(firstVisibleItem, visibleItemCount, totalItemCount);
            }

            if (mOnScrollListener != null)
                mOnScrollListener.onScroll(listView, firstVisibleItem, visibleItemCount, totalItemCount);
        }

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            if (mOnScrollListener != null)
                mOnScrollListener.onScrollStateChanged(view, scrollState);
        }
    };

    @Override
    public View getControl() {
        return this;
    }
}
