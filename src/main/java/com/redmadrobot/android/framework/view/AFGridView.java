/*
 * Grid view that puts its own scroll listener in place to detect when the last item is visible and
 * tell an OnScrollDownListener, while forwarding every scroll event to a listener set by the
 * caller. The overridden setOnScrollListener stores the caller's listener instead of replacing the
 * internal one, which only setup installs through the base class.
 */
package com.redmadrobot.android.framework.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.Toast;

import com.redmadrobot.android.framework.interfaces.VIGenericListView;

public class AFGridView extends GridView implements VIGenericListView {

    private OnScrollListener mOnScrollListener;

    private OnScrollDownListener mOnScrollDownListener;

    private OnScrollListener mOnScroll = new OnScrollListener() {
        private int oldPos = -1;

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            int newsPos = firstVisibleItem;
            // The bottom is reached when first visible plus visible count equals the total, e.g.
            // 17 + 3 == 20; an empty grid never qualifies, and the listener is called on every
            // scroll callback while this holds.
            if (firstVisibleItem + visibleItemCount == totalItemCount && totalItemCount > 0) {
                if (mOnScrollDownListener != null) {
                    mOnScrollDownListener.onScrolledDown(firstVisibleItem, visibleItemCount, totalItemCount);
                }
            }
            oldPos = newsPos;
            if (mOnScrollListener != null)
                mOnScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            if (mOnScrollListener != null)
                mOnScrollListener.onScrollStateChanged(view, scrollState);
        }
    };

    private LayoutInflater inflater;

    public AFGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        setup();
    }

    public AFGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    public AFGridView(Context context) {
        super(context);
        setup();
    }

    protected void setup() {
        // Field initializers have already run, so mOnScroll is set; the base setter is used
        // because the override only stores the caller's listener.
        super.setOnScrollListener(mOnScroll);
        inflater = LayoutInflater.from(getContext());
    }

    @Override
    public void setLoadingState(boolean state) {
        // Only a true state shows a long toast; false does nothing.
        if (state)
            Toast.makeText(getContext(), "Загрузка...", Toast.LENGTH_LONG).show();
    }

    @Override
    public BaseAdapter getTrueAdapter() {
        // Throws ClassCastException if the adapter is not a BaseAdapter.
        return (BaseAdapter) getAdapter();
    }

    @Override
    public void setOnScrollDownListener(OnScrollDownListener onScrollDownListener) {
        this.mOnScrollDownListener = onScrollDownListener;
    }

    @Override
    public void setOnScrollListener(OnScrollListener onScrollListener) {
        mOnScrollListener = onScrollListener;
    }

    @Override
    public View getControl() {
        return this;
    }

    @Override
    public void setCanPullToRefresh(boolean canPullToRefresh) {
    }
}
