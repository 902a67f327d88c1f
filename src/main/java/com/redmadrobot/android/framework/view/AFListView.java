/*
 * List view with a loading footer it can show or hide, which reports reaching the bottom to an
 * OnScrollDownListener and forwards all scroll events to a caller-set listener. The footer is
 * added before each adapter is set and removed afterwards unless setLoadingState(true) is in
 * effect.
 */
package com.redmadrobot.android.framework.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;

import com.redmadrobot.android.framework.R;
import com.redmadrobot.android.framework.components.ExtendedListView;
import com.redmadrobot.android.framework.interfaces.VIGenericListView;

public class AFListView extends ExtendedListView implements VIGenericListView {

    private static final String tag = "AFListView";
    private OnScrollListener mOnScrollListener;

    private OnScrollDownListener mOnScrollDownListener;

    private boolean isLoading;

    /**
     * Adapter exactly as passed to setAdapter; stays null while only the internal empty adapter is
     * installed.
     */
    private ListAdapter trueAdapter;

    private LayoutInflater inflater;

    private View loadingFooter;
    private boolean selectableFooter;

    public AFListView(Context context) {
        super(context);
        setup();
    }

    public AFListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    private OnScrollListener mOnScroll = new OnScrollListener() {
        private int oldPos = -1;

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            int newsPos = firstVisibleItem;
            if (firstVisibleItem + visibleItemCount == totalItemCount && totalItemCount > 0) {
                // Example: resting at the bottom with first 17, visible 3, total 20 fires once;
                // later callbacks with first still 17 are skipped because oldPos was saved as 17.
                if (mOnScrollDownListener != null) {
                    // report reaching the bottom only once per position
                    if (oldPos != newsPos)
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

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        mOnScrollListener = onScrollListener;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // Adding the footer before the base setAdapter makes the list wrap this adapter together
        // with its footers, so setLoadingState can later remove and re-add the footer.
        addLoadingFooter();
        trueAdapter = adapter;
        super.setAdapter(adapter);
        if (isLoading == false)
            removeLoadingFooter();
    }

    public BaseAdapter getTrueAdapter() {
        return (BaseAdapter) trueAdapter;
    }

    public OnScrollDownListener getOnScrollDownListener() {
        return mOnScrollDownListener;
    }

    @Override
    public void setOnScrollDownListener(OnScrollDownListener onScrollDownListener) {
        this.mOnScrollDownListener = onScrollDownListener;
    }

    @Override
    public void setLoadingState(boolean flag) {
        Log.d(tag, "set loading state: "+flag);
        if (flag)
            addLoadingFooter();
        else
            removeLoadingFooter();
        // Stored last so a later setAdapter knows whether to keep the footer.
        isLoading = flag;
    }

    public void setLoadingFooter(int resId, boolean selectable) {
        // Inflated against this list without attaching, so it gets list layout params;
        // addLoadingFooter attaches it.
        loadingFooter = inflater.inflate(resId, this, false);
        selectableFooter = selectable;
    }

    public void setLoadingFooter(int resId) {
        setLoadingFooter(resId, true);
    }

    protected void setup() {
        // Field initializers run before constructor bodies, so mOnScroll already exists here.
        super.setOnScrollListener(mOnScroll);
        inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The footer must exist before any setAdapter call, since addLoadingFooter hands it to
        // addFooterView.
        setLoadingFooter(R.layout.loading_cell);
    }

    protected void addLoadingFooter() {
        // Any footer already present blocks adding, so the loading footer is never added twice.
        if (getFooterViewsCount() == 0) {
            addFooterView(loadingFooter, null, selectableFooter);
            // With no caller adapter yet, a zero-item adapter is set through the base setter, so
            // trueAdapter stays null and the footer shows alone.
            if (trueAdapter == null)
                super.setAdapter(new BaseAdapter() {

                    @Override
                    public View getView(int pos, View conv, ViewGroup parent) {
                        return null;
                    }

                    @Override
                    public long getItemId(int pos) {
                        return 0;
                    }

                    @Override
                    public Object getItem(int pos) {
                        return null;
                    }

                    @Override
                    public int getCount() {
                        return 0;
                    }
                });
        }
    }

    protected void removeLoadingFooter() {
        // Any exception from removal is swallowed and the call returns.
        try {
            removeFooterView(loadingFooter);
        } catch (Exception e) {

        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean res = false;
        // A NullPointerException from base touch handling is printed and the event reported as
        // unhandled.
        try {
            res = super.onTouchEvent(ev);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        return res;
    }

    @Override
    public View getControl() {
        return this;
    }

    @Override
    public void setCanPullToRefresh(boolean canPullToRefresh) {
    }

}
