/*
 * Android service that refreshes groups of feeds through a static memory map, a file cache of
 * FeedData and a file cache of item ids per feed. refreshChannels starts a worker thread that
 * holds the service's monitor while it runs refreshChannelsInCurThread, so two refreshes never run
 * their bodies at once. That method picks a CachingMode for each selected feed from the cached
 * data's age. loadChannel then either returns the cached data or fetches fresh data through the
 * subclass's getFeedLoader. Results reach the caller through CachingProxyCallback, which also
 * fills the memory map, and a shared batch set marks when the whole group is done.
 */
package ru.valvario.news.starter.backend.rss;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Binder;
import android.os.IBinder;
import android.preference.PreferenceManager;

import java.io.File;
import java.io.Serializable;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import ru.valvario.news.starter.EditChannelsActivity;
import ru.valvario.news.starter.R;
import ru.valvario.news.starter.StartActivity;
import ru.valvario.news.starter.backend.rss.news.text.AnonceFeedItem;
import ru.valvario.news.starter.backend.rss.news.text.TextFeedLoader;
import ru.valvario.news.starter.backend.rss.news.text.TextFeedParserJSON;
import ru.valvario.news.starter.backend.rss.quotations.QuotationFeedItem;

public abstract class AbstractFeedService<T extends AbstractFeedItem>
		extends Service implements IFeedService<T> {
	private static final int MINUTE = 60 * 1000;
	private static final String LOGTAG = AbstractFeedService.class.getName();

	/**
	 * Static, so all instances and callers share it. Keys are the feed url followed by its name,
	 * the same string FeedCache hashes for its file name.
	 */
	public static final Map<String, FeedData> memoryCache = Collections
			.synchronizedMap(new HashMap<String, FeedData>());

	private final IBinder binder = new ServiceBinder();
	/**
	 * Last load time per group key; the starting age when a feed has no cached data.
	 */
	private final Map<Serializable, Date> lastRefreshes = Collections
			.synchronizedMap(new HashMap<Serializable, Date>());
	private FeedCache fileCache;
	protected ListFeedsCache listIdCache;

	File cacheDir;
	/**
	 * Set true when a refresh is requested and false when its worker finishes.
	 */
	boolean loading = false;
	private ConnectivityManager connectivityManager;
	Thread thread;
	Serializable threadGroupKey;
	Thread  threadRBCDaily;

	@Override
	public void onCreate() {
		super.onCreate();
		setCacheDirecory();
		fileCache = new FeedCache( getCacheDirectory() );
		listIdCache = new ListFeedsCache(getCacheDirectory() );
		connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
	}

	@Override
	public final IBinder onBind(Intent intent) {
		return binder;
	}

	@Override
	public void refreshChannels(	Context activity, final Serializable groupKey, final boolean useCache,
			final IFeedCallback callback, final int downloadMode) {
		loading =true;
		
		// For this group the shared ad view is shown before any loading starts.
		if( groupKey == FeedGroup.RBC)
			StartActivity.adsView.show();
		
		// This group has its own worker field, so it can be requested while another group's worker
		// exists. A request made while its worker is still alive is dropped and the callback is
		// never called.
		if ( groupKey == FeedGroup.RBCDaily) { // runs on its own thread, separate from the other groups
			
			if ( threadRBCDaily == null || !threadRBCDaily.isAlive()){
				threadRBCDaily  = new Thread("AbstractServices "+groupKey){
					
					@Override
					public void run() {
						
						// Both kinds of worker lock the service instance, so a worker started
						// during another load waits until that load finishes.
						synchronized (AbstractFeedService.this) {
							refreshChannelsInCurThread(groupKey, useCache, callback, downloadMode);
							loading = false;	
						}	
					}	
				}; 
				threadRBCDaily.start();
				
			}
		}
		else {
			// A new worker starts when there is none, the last one has ended, or a different group
			// is asked for. A repeat request for the group already loading is ignored. A replaced
			// thread is not stopped and still runs to completion.
			if(thread == null || thread.isAlive() == false || !groupKey.equals(threadGroupKey)) {
				
				threadGroupKey = groupKey;
				thread =  new Thread("AbstractServices "+groupKey){
					
					public void run() {
						
						synchronized (AbstractFeedService.this) {
							refreshChannelsInCurThread(groupKey, useCache, callback, downloadMode);
							loading = false;	
						}	
						
					}
				};
				thread.start();
			}
	
								
		}
	}
	
	
	/**
	 * Runs synchronously on the calling thread. Every selected feed is flagged as loading first,
	 * and batch holds them all so loadChannel can tell when the last one is handled.
	 */
	public void refreshChannelsInCurThread( final Serializable groupKey, final boolean useCache,
			final IFeedCallback callback, final int downloadMode) {
		
		CachingProxyCallback proxyCallback = new CachingProxyCallback(callback);
		Date lastRefresh = this.lastRefreshes.get(groupKey);

		SharedPreferences prefs  = PreferenceManager.getDefaultSharedPreferences(this); 
		List<FeedInfo> feedInfos2fetch = EditChannelsActivity.filterSelected(prefs, getFeedInfos(groupKey, true));
		for(FeedInfo fi : feedInfos2fetch ) fi.loading = true;
		Set<FeedInfo> batch = new HashSet<FeedInfo>(feedInfos2fetch);
		for (FeedInfo fi : feedInfos2fetch) {
					if (useCache) {
						
						 // Memory first, then the file cache at any age, both keyed by url plus
						 // name.
						 FeedData cachedFeedData = memoryCache.get( fi.url + fi.name);
							if (cachedFeedData == null) {
								cachedFeedData = fileCache.get(fi, Long.MAX_VALUE);
						}
		
						if (cachedFeedData != null) 
							lastRefresh = cachedFeedData.lastUpdate;	

						// Example: with a 5-minute user TTL and cached data last updated 7 minutes
						// ago, timeLived is 420000 ms. That is above 300000, so the cached items
						// are shown at once and then reloaded.
						long now = new Date().getTime();
						long ttl = computeUserTTL();
						long timeLived = lastRefresh != null ? now
								- lastRefresh.getTime() : Long.MAX_VALUE;
						boolean expired = timeLived > ttl;
		
						if (cachedFeedData != null) {
							if (expired) {
								// Data will be reloaded, however we still show
								// cached items to the user.
								proxyCallback.onFeedLoadFinished(groupKey, cachedFeedData);
								loadChannel(groupKey, fi, CachingMode.ALWAYS_EXPIRE,proxyCallback, cachedFeedData, batch, -1 /*download mode*/, false);
							} else {
								// Load the cached data as usual.
								loadChannel(groupKey, fi, CachingMode.NEVER_EXPIRE,proxyCallback, cachedFeedData, batch, -1 /*download mode*/, false);
							}
						} else {
							// No cached copy exists, so loadChannel has to fetch.
							loadChannel(groupKey, fi, CachingMode.HONOUR_TTL,proxyCallback, null, batch, -1 /*download mode*/, false);
						}
						
					} else {
						// A forced refresh bypasses both caches and is the only path that passes
						// the caller's downloadMode. The cached paths pass -1, which never
						// triggers item prefetching.
						loadChannel(groupKey, fi, CachingMode.ALWAYS_EXPIRE,
								proxyCallback, null, batch, downloadMode /*download mode*/, false);
					}
				}
		
		
	}
	
	/**
	 * Maps the active network type to a refresh age: 5 minutes on Wi-Fi, 10 on any other type, and
	 * Long.MAX_VALUE when no network is active.
	 */
	private long  _computeTTL() {
		long ttl = Long.MAX_VALUE;
		NetworkInfo info = connectivityManager.getActiveNetworkInfo();
		if (info != null) {
			switch (info.getType()) {
			case ConnectivityManager.TYPE_WIFI:
				ttl = 5 * 1000 * 60;
				break;
			default:
				ttl = 10 * 1000 * 60;
			}
		}
		
		return ttl;
	}
	
	/**
	 * Calls onFeedLoadStarted, then fetches when cached is null or mode is ALWAYS_EXPIRE, and
	 * otherwise returns cached unchanged. When this feed is the last one left in batch, group
	 * completion is signalled with its lastUpdate.
	 */
	public void loadChannel( Serializable groupKey, FeedInfo info,
			CachingMode mode, IFeedCallback proxyCallback, FeedData cached, Set<FeedInfo> batch, int downloadMode, boolean widget) {
		
		long ttl = getTTL(mode);
		
		proxyCallback.onFeedLoadStarted(groupKey, info);
		
		try {
			FeedData fd;
			if (cached == null) {
				fd = loadChannelData(groupKey, info, ttl, proxyCallback, downloadMode, widget);
				
			} else if (CachingMode.ALWAYS_EXPIRE.equals(mode)) {
				fd = loadChannelData(groupKey, info, ttl, proxyCallback, downloadMode, widget);
				
			} else {
				fd = cached;
			}
			info.loading = false;

			proxyCallback.onFeedLoadFinished(groupKey, fd); // fd not null
			
			batch.remove(info);
			if (batch.isEmpty()) {
				proxyCallback.onFeedGroupLoadFinished(fd.lastUpdate);
			}
		} catch (Exception e) { 
			if (cached != null ) {
				proxyCallback.onFeedLoadFinished(groupKey, cached);
				batch.remove(info);
				if (batch.isEmpty()) {
					proxyCallback.onFeedGroupLoadFinished(cached.lastUpdate);
				}
		 	} 
			info.loading = false;
			proxyCallback.onException(groupKey, info, e);
		}
	}
	
	
	/**
	 * onCreate calls this, so a directory set earlier through the other overload is replaced by
	 * the app cache directory.
	 */
	public void setCacheDirecory() {
		cacheDir = getCacheDir();
	}
	
	/**
	 * Caches already built keep their old directory; only caches that loadChannelData creates
	 * lazily use the new value.
	 */
	public void setCacheDirecory(File directory) {
		cacheDir = directory;
	}
	
	private File getCacheDirectory() {
		return cacheDir; 
	}
	
	private FeedData loadChannelData(  Serializable groupKey, FeedInfo info, long ttl,
			IFeedCallback proxyCallback, int downloadMode, boolean widget) throws Exception {
		
		// Creates either cache if it is still null.
		if(listIdCache == null )
			listIdCache = new ListFeedsCache(cacheDir );
		if(fileCache == null )
			fileCache = new FeedCache(cacheDir );
		
		// Ids stored on the previous load, at any age, are handed to info before the loader runs.
		HashMap<String, String> ids = listIdCache.get(info, getTTL(CachingMode.NEVER_EXPIRE) );
		info.setCachedIds(ids);
			
 		AbstractFeedItem[] items  = null;
		FeedData result = null;
		
		try {
				items = getFeedLoader().load(info, groupKey, fileCache, widget);
				
		} catch (Exception e) {
		    throw e;
		}
		
		if (items != null ) {
			// download mode 1: also fetch full items and their thumbnails
			if (downloadMode == 1) {
		
				// Mode 1 assumes a text feed. The loader must be a TextFeedLoader and every item
				// an AnonceFeedItem; otherwise the cast throws and the whole load fails.
				TextFeedLoader loader =  (TextFeedLoader)getFeedLoader();
				TextFeedParserJSON parser = loader.getParser();
				
				for ( AbstractFeedItem item : items ) {
					
					String groupName = info.url;
					String rootUrl = loader.getBaseURL(groupKey) +  groupName;
					
					AnonceFeedItem fi = (AnonceFeedItem)item;
					AnonceFeedItem curFit = null;
		
					// An item whose full text is not cached is fetched from the group's base URL
					// plus info.url. Its thumbnail is then requested with no callback, only to
					// fill the image caches.
					if ( fi.full.isCached() == false ) 
						curFit = parser.loadCurItem(rootUrl, fi);
					else 
						curFit = fi;	
					
					if( curFit != null)
						 StartActivity.imageLoaderService.loadImage( curFit.rbc_thumbnail_url, null /*IImageLoaderCallback callback*/);
				
				}
	
			}
				
			// lastUpdate is set to now, and later age checks and lastRefreshes read it.
			result = new FeedData(info, items, new Date());
			result = addQuotationGroups(groupKey, result);
				
			// Both file caches are rewritten: the full data, and its ids for the next load.
			putCache(info, result);
		 	putListCache(info, feedDataToSetIds(result));
		} else {	 
			// The loader returned null, so stored data of any age is used. Failing that, an empty
			// item array is used, so this method never returns null.
			result = fileCache.get(info, Long.MAX_VALUE);
			if (result == null) {
				result = new FeedData(info, new AbstractFeedItem[0],
						new Date());
			}
		}
		
		// Recorded on both branches, so a fallback also counts as a refresh.
		lastRefreshes.put(groupKey, result.lastUpdate);
		return result;
	}

	
	/**
	 * -1 for ALWAYS_EXPIRE makes AbstractCache.get reject every entry, since a real age is never
	 * below -1.
	 */
	private long getTTL(CachingMode mode) {
		long ttl; 
		switch (mode) {
		case NEVER_EXPIRE:
			ttl = Long.MAX_VALUE;
			break;
		case HONOUR_TTL:
			ttl = computeUserTTL();
			break;
		case ALWAYS_EXPIRE:
			ttl = -1;
			break;
		default:
			throw new IllegalStateException();
		}
		return ttl;
	}

	/**
	 * For the quotations group this prepends one section-header item carrying the feed's info,
	 * changing fd in place. toArray gets an array one slot too short, so it allocates a new one of
	 * the same runtime type.
	 */
	private FeedData addQuotationGroups( Serializable groupKey, FeedData fd) {
		if( groupKey == FeedGroup.QUOTATIONS ) { 
			
				Vector<AbstractFeedItem> itemList = new Vector<AbstractFeedItem>(Arrays.asList(fd.getItems()));
				QuotationFeedItem dateItem = new QuotationFeedItem();
				dateItem.rbc_item_type = AbstractFeedItem.SECTION_VIEW_TYPE;
				dateItem.feedInfo = fd.info;
				itemList.add(0, dateItem);
				fd.setItems(itemList.toArray(fd.getItems()));	
		} 
		
		return fd;
	}
	
	/**
	 * Reads the refresh interval preference in minutes. A missing value (parseLong(null) throws
	 * NumberFormatException) or a non-numeric one falls back to 5 minutes. Example: "15" gives
	 * 900000 ms.
	 */
	private long computeUserTTL() {
		String srefresh = PreferenceManager.getDefaultSharedPreferences(this)
				.getString(getResources().getString(R.string.prefRefreshIntervalKey), null);
		long result = 5 * MINUTE;
		try {
			result = Long.parseLong(srefresh) * MINUTE;
		} catch (NumberFormatException e) {
		}
		return result;
	}

	@Override
	public void onLowMemory() {
		super.onLowMemory();
		memoryCache.clear();
	}

	@Override
	public void clearMemmoryCache() {
		// Clears the static map, so every instance loses its memory tier.
		if (memoryCache != null)
			memoryCache.clear();
	}

	@Override
	public void clearFileCache() {
		fileCache.clear();
	}

	public void putCache(FeedInfo info, FeedData result) {
		fileCache.put(info, result);
	}
	
	public void putListCache(FeedInfo info, HashMap<String, String> result) {
		listIdCache.put(info, result);
	}
	
	/**
	 * Maps each non-null item's id to itself, and duplicate ids collapse into one entry. Null data
	 * or null items give an empty map.
	 */
	public HashMap<String, String> feedDataToSetIds(FeedData data) {
		HashMap<String, String> ids = new HashMap<String, String>();
		
		if(data != null && data.getItems() != null ) {
		
			for( AbstractFeedItem feedItem :  data.getItems())
					if(feedItem != null ) {
						ids.put(feedItem.id, feedItem.id);
				
			}
			return ids;
		}
		else return ids ;
	}

	/**
	 * Wraps the caller's callback, which must be non-null because every method forwards to it
	 * unconditionally. Its one addition is storing finished data in memoryCache under url plus
	 * name before forwarding.
	 */
	class CachingProxyCallback implements IFeedCallback {
		private static final long serialVersionUID = 1L;
		private final IFeedCallback callback;

		public CachingProxyCallback(IFeedCallback callback) {
			this.callback = callback;
		}

		@Override
		public void onFeedLoadStarted(Serializable groupKey, FeedInfo info) {
			callback.onFeedLoadStarted(groupKey, info);
		}

		@Override
		public void onException(Serializable groupKey, FeedInfo info, Exception ex) {
			callback.onException(groupKey, info, ex);
		}

		@Override
		public void onFeedLoadFinished( Serializable groupKey, FeedData data) {
			AbstractFeedService.memoryCache.put( data.info.url+data.info.name, data);
			callback.onFeedLoadFinished(groupKey, data);
		}

		@Override
		public void onFeedGroupLoadFinished(Date lastUpdate) {
			callback.onFeedGroupLoadFinished(lastUpdate);
		}

	}

	/**
	 * Lets clients bound in the same process get this instance.
	 */
	public class ServiceBinder extends Binder {
		public IFeedService<T> getService() {
			return AbstractFeedService.this;
		}
	}
}
