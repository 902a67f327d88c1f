/*
 * List view with a loading footer and a bottom-of-list signal. setLoadingState shows or hides the
 * footer and stores the flag. setAdapter adds the footer before handing the adapter to ListView,
 * then removes it unless loading is on. mOnScroll, installed by setup, signals onScrolledDown when
 * the last item is visible and forwards all events to the caller's listener. Touch handling
 * swallows a NullPointerException from the superclass.
 */
package ru.valvario.framework.view;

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

import ru.valvario.framework.components.ExtendedListView;
import ru.valvario.framework.interfaces.VIGenericListView;
import ru.valvario.news.starter.R;

public class AFListView extends ExtendedListView implements VIGenericListView {
    private static final String tag = "AFListView";

    private OnScrollListener mOnScrollListener;
    private OnScrollDownListener mOnScrollDownListener;
    private boolean isLoading;
    private View loadingFooter;
    private ListAdapter trueAdapter;
    private LayoutInflater inflater;

    public AFListView(Context context) {
        super(context);
        setup();
    }

    public AFListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup();
    }
    public void setOnScrollListener(OnScrollListener onScrollListener) {
        mOnScrollListener = onScrollListener;
    }
    /**
     * Adding the footer first means ListView sees footers when the adapter is set and wraps it to
     * support them; trueAdapter keeps the caller's adapter for getTrueAdapter.
     */
    public void setAdapter(ListAdapter adapter) {
        addLoadingFooter();
        trueAdapter = adapter;
        super.setAdapter(adapter);
        if (!isLoading)
            removeLoadingFooter();
    }
    public BaseAdapter getTrueAdapter() {
        return (BaseAdapter)trueAdapter;
    }
    public OnScrollDownListener getOnScrollDownListener() {
        return mOnScrollDownListener;
    }
    public void setOnScrollDownListener(OnScrollDownListener onScrollDownListener) {
        mOnScrollDownListener = onScrollDownListener;
    }
    /**
     * The footer changes before the flag is stored; setAdapter reads the flag to decide whether to
     * keep the footer.
     */
    public void setLoadingState(boolean isLoading) {
        Log.d(tag, "set loading state: " + isLoading);
        if (isLoading)
            addLoadingFooter();
        else
            removeLoadingFooter();
        this.isLoading = isLoading;
    }
    public void setLoadingFooter(int resId) {
        // Inflated against this list for layout params but not attached; replacing it while it is
        // shown does not remove the old view.
        loadingFooter = inflater.inflate(resId, this, false);
    }
    /**
     * inflater must be set before setLoadingFooter uses it; every constructor calls this.
     */
    protected void setup() {
        super.setOnScrollListener(mOnScroll);
        inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        setLoadingFooter(R.layout.loading_cell);
    }
    protected void addLoadingFooter() {
        // Adds only when no footer of any kind is present, so repeated calls do not stack footers.
        if (getFooterViewsCount() == 0) {
            addFooterView(loadingFooter);
            // With no adapter yet, an empty one is installed so the footer can show on its own.
            if (trueAdapter == null)
                super.setAdapter(new BaseAdapter() {
                    @Override
                    public int getCount() {
                        return 0;
                    }
                    @Override
                    public Object getItem(int arg0) {
                        return null;
                    }
                    @Override
                    public long getItemId(int arg0) {
                        return 0;
                    }
                    @Override
                    public View getView(int arg0, View arg1,
                                        ViewGroup arg2) {
                        return null;
                    }
                });
        }
    }
    /**
     * Any exception is ignored, so this can be called whether or not the footer is attached.
     */
    protected void removeLoadingFooter() {
        try{
            removeFooterView(loadingFooter);
        }
        catch (Exception ignored){}
    }
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean result = false;
        try {
            // An exception from the superclass is logged and the event is reported as not
            // consumed.
            result = super.onTouchEvent(ev);
        }
        catch (NullPointerException e) {
            e.printStackTrace();
        }
        return result;
    }
    private OnScrollListener mOnScroll = new OnScrollListener() {
        @Override
        public void onScroll(AbsListView listView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // The same bottom rule as the grid: the visible range must end at the total, and the
            // total must be above zero.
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
    public void setCanPullToRefresh(boolean canPullToRefresh) {

    }

    @Override
    public View getControl() {
        return this;
    }
}
