/*
 * Shows a news list of type T for one category, taken from a loader that all fragments of that
 * category share, with a fallback to locally cached data and a tap-to-retry placeholder when
 * nothing arrives. requestData is the main path: use the fragment's own list, else the loader's
 * list, else read the cache if enabled and start a top-most download. The loader reports back
 * through onUpmostStart and onUpmostStop, which switch the progress bar and the placeholder. While
 * the view exists, a background thread starts a fresh download every 15 minutes, and while resumed
 * a connectivity receiver reruns requestData when the network comes back.
 */
package ru.valvario.news.starter.fragments;

import android.app.Activity;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import ru.valvario.news.starter.R;
import ru.valvario.news.starter.activities.BaseActivity;
import ru.valvario.news.starter.network.AbstractLoader;
import ru.valvario.news.starter.network.NetworkChangeReceiver;
import ru.valvario.news.starter.objects.NewsItem;
import ru.valvario.news.starter.utils.Cache;

public abstract class BaseNewsFragment<T> extends AbsListFragment implements AbstractLoader.Callback<T>{

    /**
     * USER follows the user's cache preference; DISABLED and ENABLED override it.
     */
    public static int CACHING_MODE_USER = 0;
    public static int CACHING_MODE_DISABLED = 1;
    public static int CACHING_MODE_ENABLED = 2;

    public BaseActivity.NewsCategory newsCategory;
    protected List<T> data;
    protected AbstractLoader loader;
    /**
     * True while a cache read is pending; onUpmostStop ignores loader stops during that time.
     */
    protected boolean recaching = false;
    protected int cachingMode = CACHING_MODE_USER;
    protected NetworkChangeReceiver receiver;
    protected String searchQuery;
    protected boolean searchInsteadUpmost = false;

    /**
     * Wraps the list: child 0 is the list layout and child 1 the placeholder, the order that
     * showPlaceholder and hidePlaceholder rely on.
     */
    private FrameLayout frame;
    private Thread updateThread = null;

    public BaseNewsFragment(){
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the category, caching mode and search settings saved in onSaveInstanceState, so
        // a recreated fragment needs no setters.
        if(savedInstanceState != null){
            newsCategory = (BaseActivity.NewsCategory) savedInstanceState.getSerializable("category");
            cachingMode = savedInstanceState.getInt("cachingMode");
            searchQuery = savedInstanceState.getString("searchQuery");
            searchInsteadUpmost = savedInstanceState.getBoolean("searchInsteadUpmost");
        }
        Activity a = getActivity();
        if(a != null){
            // initLoader passes the activity as loader callbacks, so the loader is only created
            // for such an activity; without it loader stays null and requestData never starts a
            // download.
            if(a instanceof LoaderManager.LoaderCallbacks){
                loader = initLoader();
            }
        }
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        View inner = super.onCreateView(inflater, container, savedInstanceState);

        frame = new FrameLayout(getActivity());
        frame.addView(inner);

        View placeHolder = inflater.inflate(R.layout.news_placeholder, frame, false);
        placeHolder.setVisibility(View.INVISIBLE);
        frame.addView(placeHolder);

        placeHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData();
            }
        });

        return frame;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("category", newsCategory);
        outState.putInt("cachingMode", cachingMode);
        outState.putString("searchQuery", searchQuery);
        outState.putBoolean("searchInsteadUpmost", searchInsteadUpmost);
    }

    public Class getNewsClass() {
        return NewsItem.class;
    }

    public void setCachingMode(int cachingMode){
        this.cachingMode = cachingMode;
    }

    public void setQuery(String query){
        searchQuery = query;
    }

    public void setSearchInsteadUpmost(boolean searchInsteadUpmost){
        this.searchInsteadUpmost = searchInsteadUpmost;
    }

    /**
     * Cancels the running load before starting the search download, then empties data and shows
     * progress until results arrive; loader and the view must already exist.
     */
    public void searchQuery(String query){
        setQuery(query);
        Bundle bundle = new Bundle();
        bundle.putString("query", searchQuery);
        loader.cancelCurrentLoad();
        loader.startUpmostDownload(bundle);
        clear();
        progress.setVisibility(View.VISIBLE);
    }

    /**
     * A non-empty list goes straight to setData with no download; null or empty starts the usual
     * load.
     */
    public void setFixedData(List<T> news){
        data = news;
        requestData();
    }

    public void clear(){
        // An empty list rather than null, so requestData won't take the loader's old list but will
        // start a new download.
        data = new LinkedList<T>();
    }

    @Override
    public void onDestroy() {
        if(loader != null){
            // Detaches this fragment from the shared loader so it gets no more results, and stops
            // the update thread.
            loader.removeCallback(this);
        }
        if(updateThread != null){
            updateThread.interrupt();
        }
        super.onDestroy();
    }

	protected AbstractLoader initLoader(){
        if(this.loader == null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("newsCategory", newsCategory);
            Log.d("LOG_NEWS_LOADER", "initLoader");
            // The loader id is the category id, so fragments of the same category share one
            // loader; when a loader with that id already exists, LoaderManager reuses it and
            // ignores this bundle.
            AbstractLoader loader = (AbstractLoader) getActivity().getSupportLoaderManager().initLoader(newsCategory.id, bundle, (LoaderManager.LoaderCallbacks)getActivity());
            this.loader = loader;
        }
        // Set again even for an existing loader, so results go to this fragment instance.
        this.loader.setCallback(this);
        return this.loader;
	}
	
	protected boolean caching(){
        // USER mode returns the user's cache preference; otherwise only ENABLED returns true.
        return cachingMode == CACHING_MODE_USER ? mPrefs.getCacheSwitch() : cachingMode == CACHING_MODE_ENABLED;
	}
	
	public abstract void setData(List<T> data);
	
	protected void requestData() {
		
		Log.d("LOG_NEWS_LOADER", "call requestData");
		// Takes the loader's list only when the fragment has none of its own.
		if (data == null) {
            Log.i("LOG_NEWS_LOADER", "fragment data is null");
			if(loader != null){
				data = loader.getData();
                Log.i("LOG_NEWS_LOADER", "loader data is " + (data == null ? "null" : "not null"));
			}
		}
		if (data != null && data.size() > 0) {

            Log.i("LOG_NEWS_LOADER", "fragment data is not null");
			setData(data);
		} else {
            Log.i("LOG_NEWS_LOADER", "recache and load");
			if (caching()) {
				recache();
			}
			if (loader != null) {
				Bundle bundle = new Bundle();
				if (searchQuery != null) {
					bundle.putString("query", searchQuery);
				}
				// With searchInsteadUpmost set, no download starts until a query exists, so a
				// search-only fragment waits for searchQuery.
				if (!searchInsteadUpmost || searchQuery != null)
					loader.startUpmostDownload(bundle);
			}

		}
	}
	
	/**
	 * Shows progress, then reads cached items for the category; the result goes to the loader and
	 * onUpmostStop only if the fragment still has no data, so cached items never replace data
	 * already shown. cacheDataLoaded gets the result either way. A NullPointerException thrown
	 * while starting the read is caught and ignored.
	 */
	public void recache() {
		recaching = true;
		try {
			onUpmostStart();
			db.loadCacheData(newsCategory.id, getNewsClass(),
					new Cache.OnCacheDataLoaded() {

						@Override
						public void onDataLoaded(List<?> data) {
							recaching = false;
							if (BaseNewsFragment.this.data == null
									|| (BaseNewsFragment.this.data != null && BaseNewsFragment.this.data.size() == 0)) {
								if(loader != null){
                                    loader.setData((List<T>) data);
								}
								onUpmostStop((List<T>) data, null);
							}
							cacheDataLoaded((List<T>) data);
						}
					});
		} catch (NullPointerException e) {

		}
	}
	
	/**
	 * Hook for subclasses, called with every cache result; does nothing here.
	 */
	protected void cacheDataLoaded(List<T> data) {
		
	}

	@Override
	public void onUpmostStart() {
		// Progress only appears when there is nothing to show, so a refresh does not cover a
		// visible list.
		hidePlaceholder();
		if (progress != null && (data == null || data.size() == 0))
			progress.setVisibility(View.VISIBLE);
	}

	@Override
	public void onUpmostStop(List<T> data, AbstractLoader<T> loader) {
		// Without a loader, progress is just hidden. Otherwise nothing changes until both the
		// cache read and the loader are done; then a null result with no existing data shows the
		// placeholder, while an empty non-null result hides it.
		if (this.loader == null) {
			if (progress != null)
				progress.setVisibility(View.INVISIBLE);
		} else if (!recaching && !this.loader.isLoading()) {

			if (data == null
					&& (this.data == null || this.data.size() == 0)) {
				showPlaceholder();
			} else {
                hidePlaceholder();
			}
			if (progress != null)
				progress.setVisibility(View.INVISIBLE);
		}	
	}
	
	protected void showPlaceholder() {
		if(frame != null){
			frame.getChildAt(0).setVisibility(View.INVISIBLE);
			frame.getChildAt(1).setVisibility(View.VISIBLE);
		}
	}
	
	protected void hidePlaceholder() {
		if(frame != null){
			frame.getChildAt(0).setVisibility(View.VISIBLE);
			frame.getChildAt(1).setVisibility(View.INVISIBLE);
		}
	}
	
	/**
	 * A new receiver is registered on each resume and unregistered in onPause.
	 */
	public void onResume() {
		super.onResume();
		IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
		receiver = new NetworkChangeReceiver();
		receiver.setGoodConnect(new Runnable() {
		    public void run() {
		    	requestData();
		    	Log.d("TEST_RECEIVE",  "Good Network!!!");
		    }
		});
		getActivity().registerReceiver(receiver, intentFilter);
	}
	
	public void onPause() {
		super.onPause();
		getActivity().unregisterReceiver(receiver);
	}

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        startUpdateNewsThread();
    }

    /**
     * Interrupts any earlier thread so that one update loop runs per fragment; since onViewCreated
     * calls this, a new view restarts the 15-minute wait.
     */
    public void startUpdateNewsThread() {
        if(updateThread != null){
            updateThread.interrupt();
        }

        updateThread = new Thread(){
            @Override
            public void run() {
                // The loop stops once interrupted; forceUpdateNews restores the flag that an
                // interrupted sleep clears.
                while(!isInterrupted()){
                    forceUpdateNews();
                }
            }
        };
        updateThread.start();
    }

    private final int TIMER_MINUTE_DELAY = 15;
    /**
     * Sleeps 15 minutes, then starts a top-most download on the UI thread, where a failure is
     * caught and logged. If the fragment has no activity by then, the exception from getActivity()
     * is caught below and logged, and the loop goes on.
     */
    private void forceUpdateNews() {
        Log.d("LOG_NEWS_UPDATE", "start timer");
        try {
            TimeUnit.MINUTES.sleep(TIMER_MINUTE_DELAY);
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Log.d("LOG_NEWS_UPDATE", "startUpmostDownload");
                        loader.startUpmostDownload(null);
                    }catch (Exception e) {
                        e.printStackTrace();
                        Log.d("LOG_NEWS_UPDATE", "Update fail in runUi: " + e);
                    }
                }
            });
        }catch (Exception e) {
            // Restore the interrupt flag cleared by sleep so the update loop can stop
            if (e instanceof InterruptedException) {
                Thread.currentThread().interrupt();
            }
            e.printStackTrace();
            Log.d("LOG_NEWS_UPDATE", "Update fail: " +e);
        }

    }
}
