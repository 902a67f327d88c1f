/*
 * Drives a home-screen news widget: it shows one item from a cached feed per widget instance, lets
 * the user step forward and back through the items, and refreshes the feed in the background.
 * Every entry point (system updates, button broadcasts, deletion) ends in updateViewWidget, which
 * picks a layout from the item list and the stored position and pushes it through
 * AppWidgetManager. State shared across calls is held in static fields: the per-widget position
 * map, the set of widgets with a pending error retry, and the two repeating alarms. The feed each
 * widget shows is stored on disk by setFeedInfo and read back by getFeedInfo on every call.
 */
package ru.valvario.news.starter.widget;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Messenger;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.TextView;

import java.io.IOException;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;

import ru.valvario.analitics.AnalyticsTracker;
import ru.valvario.news.starter.R;
import ru.valvario.news.starter.StartActivity;
import ru.valvario.news.starter.backend.image.IImageLoaderCallback;
import ru.valvario.news.starter.backend.image.ImageLoaderService;
import ru.valvario.news.starter.backend.rss.AbstractFeedItem;
import ru.valvario.news.starter.backend.rss.CachingMode;
import ru.valvario.news.starter.backend.rss.FeedCache;
import ru.valvario.news.starter.backend.rss.FeedData;
import ru.valvario.news.starter.backend.rss.FeedGroup;
import ru.valvario.news.starter.backend.rss.FeedGroupsConfiguration;
import ru.valvario.news.starter.backend.rss.FeedInfo;
import ru.valvario.news.starter.backend.rss.IFeedCallback;
import ru.valvario.news.starter.backend.rss.news.text.AnonceFeedItem;
import ru.valvario.news.starter.backend.rss.news.text.TextNewsService;
import ru.valvario.news.starter.backend.rss.quotations.QuotationFeedItem;
import ru.valvario.news.starter.quotation.QuotationFavoriteManager;
import ru.valvario.utils.BitmapText;

public class WidgetProvider extends AppWidgetProvider {
	public static final String ACTION_WIDGET_MYREFRESH = "refresh";
	public static final String ACTION_WIDGET_NEXT = "refreshNext";
	public static final String ACTION_WIDGET_PREV = "refreshPrev";
	public static final String TAG = "WidgetProvider";
	public static final int TYPE_UPDATE = 0;
	public static final int TYPE_ERROR = 1;
	public static final int TYPE_VIEW = 2;
	/**
	 * Index of the item currently shown, keyed by widget id; the next/prev handlers and each
	 * successful load write it, and updateViewWidget reads it.
	 */
	static HashMap<Integer, Integer> currentNews = new HashMap<Integer, Integer>();
	/**
	 * Ids of widgets that already have an error retry scheduled. Synchronized because the timer
	 * thread and the loader thread reach it as well as the main thread.
	 */
	static final Set<Integer> errorRetried = Collections.synchronizedSet(new HashSet<Integer>());
	/**
	 * Shared by every instance in the process, so onUpdate registers each alarm only once, while
	 * its PendingIntent is still null. onDisabled cancels both and resets the intents.
	 */
	public static AlarmManager alarmManager = null;
	public static AlarmManager alarmManagerChangeNews = null;
	public static PendingIntent pendingIntent = null;
	public static PendingIntent pendingIntentChangeNews = null;
	static final TextNewsService newsServiceText = new TextNewsService();
	static SimpleDateFormat dateFormatTime = new SimpleDateFormat("dd/MM");
	static final ImageLoaderService imageLoaderService = new ImageLoaderService();
	/**
	 * Timestamp format drawn under the headline: hours:minutes, then day/month.
	 */
	private static final SimpleDateFormat dateFromat = new SimpleDateFormat("HH:mm dd/MM");
	
	/**
	 * Name of the private app directory where the feed chosen for each widget is stored.
	 */
	public static final String STR_FEED_INFO_DIR = "widget";
	public static final String WIKI_AUTHORITY = "rbcnews";
	public static final String WIKI_LOOKUP_HOST = "lookup";
	
	int size = 1;
    Messenger mService = null;
    boolean mIsBound;
    TextView mCallbackText;   

	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
		final int N = appWidgetIds.length;
		if(N > 0){
			// Alarms are only set up when at least one widget id arrives.
			if(alarmManager == null) alarmManager = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
        	if(alarmManager != null && pendingIntent == null){
        		Intent intent = new Intent (context, OnAlarmReceiver.class);
        		pendingIntent  = PendingIntent.getBroadcast(context, 0, intent, 0);
        		// First fires one hour after now, then hourly, on elapsed time, so it does not
        		// wake a sleeping device.
        		alarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME,
    					SystemClock.elapsedRealtime() + AlarmManager.INTERVAL_HOUR,
    					AlarmManager.INTERVAL_HOUR, pendingIntent);
        	}
        	
        	if(alarmManagerChangeNews == null) alarmManagerChangeNews = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
        	if(alarmManagerChangeNews != null && pendingIntentChangeNews == null){
        		Intent intent = new Intent (context, OnChangeNewsReceiver.class);
        		pendingIntentChangeNews  = PendingIntent.getBroadcast(context, 0, intent, 0);
        		// INTERVAL_HOUR/360 is 3,600,000/360 = 10,000 ms, so this receiver fires every ten
        		// seconds. Both alarms use request code 0, but they target different receiver
        		// classes, so their PendingIntents stay separate.
        		alarmManagerChangeNews.setRepeating(AlarmManager.ELAPSED_REALTIME,
    					SystemClock.elapsedRealtime() + (AlarmManager.INTERVAL_HOUR/360),
    					(AlarmManager.INTERVAL_HOUR/360), pendingIntentChangeNews);
        	}
		}
		for (int i = 0; i < N; i++) {
			int appWidgetId = appWidgetIds[i];
			// Only new widgets are seeded with position 0; a widget that is already known keeps
			// its current item across system updates.
			if(!currentNews.containsKey(new Integer(appWidgetId))) currentNews.put(new Integer(appWidgetId), 0);
			try{
				// A widget with no stored feed throws FeedNullException, which is ignored here so
				// the remaining widgets still update.
				updateAppWidget(context, appWidgetId);
			}catch(FeedNullException e){}
		}
	}

	@Override
	public void onReceive(final Context context, Intent intent) {
		String action = intent.getAction();
		if (intent.getAction().equals(ACTION_WIDGET_NEXT) || intent.getAction().equals(ACTION_WIDGET_PREV)) {
			// "appWidgetId" is the value of AppWidgetManager.EXTRA_APPWIDGET_ID, the key that the
			// button intents below put in their extras.
			int appWidgetId = intent.getIntExtra("appWidgetId", AppWidgetManager.INVALID_APPWIDGET_ID);
			Integer iNum = currentNews.get(new Integer(appWidgetId));
			int num;
			int offset = 0;
			if(iNum != null) num = iNum;
			else num = 0;
			if (intent.getAction().equals(ACTION_WIDGET_NEXT))
				offset = 1;
			else
				if (intent.getAction().equals(ACTION_WIDGET_PREV))
					offset = -1;
			final FeedCache fileCache = new FeedCache(context.getCacheDir());
			FeedInfo fi = getFeedInfo(context, appWidgetId);
			if (fi != null) {
				// Navigation uses only the cached feed and triggers no network load.
				FeedData tempFeedData = fileCache.get(fi, Long.MAX_VALUE);
				if (tempFeedData != null){
					AbstractFeedItem[] tempItems = tempFeedData.getItems();
					final ArrayList<AbstractFeedItem> items = new ArrayList<AbstractFeedItem>(Arrays.asList(tempItems));
					// Adding the size before the modulo wraps in both directions. With 5 items,
					// position 0 and offset -1 gives (5+0-1)%5 = 4, and position 4 and offset +1
					// gives 10%5 = 0. An empty list stores 0, which updateViewWidget then shows as
					// the error layout.
					currentNews.put(new Integer(appWidgetId),  items.size() > 0 ? java.lang.Math.abs((items.size() + num + offset) % items.size()) : 0);
					updateViewWidget(context, items, appWidgetId, TYPE_VIEW);
				}else{
					updateViewWidget(context, null, appWidgetId, TYPE_ERROR);
				}
			} else {
				try{
					throw new FeedNullException();
				}catch(FeedNullException e){}
			}
		}else if (intent.getAction().equals(ACTION_WIDGET_MYREFRESH)) {
			// Each refresh tap starts the tracker, records a "/WidgetRefresh" page view, sends it
			// and stops the tracker before the reload.
			AnalyticsTracker tracker = AnalyticsTracker.getInstance();
			tracker.dispatchRefreshWidgetAndStart("YOUR_ANALYTICS_KEY", context);
			tracker.trackPageView("/WidgetRefresh");
			tracker.dispatch();
			tracker.stop();
			int appWidgetId = intent.getIntExtra("appWidgetId", AppWidgetManager.INVALID_APPWIDGET_ID);
			try{
				updateAppWidget(context, appWidgetId);
			}catch(FeedNullException e){}
		}else if(AppWidgetManager.ACTION_APPWIDGET_DELETED.equals(action)){
			// The deletion broadcast is handled here and passed to onDeleted directly, so it never
			// reaches super.onReceive.
			int widgetId = intent.getExtras().getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
			if (widgetId != AppWidgetManager.INVALID_APPWIDGET_ID)
				onDeleted(context, new int[]{widgetId});
		}else{
			Log.w(TAG, "onUPrecive");
			super.onReceive(context, intent);
		}			
	}
	
	/**
	 * Draws the cached feed at once in the TYPE_UPDATE state (spinner in place of the refresh
	 * button), or the error layout if nothing is cached. It then starts a thread that reloads the
	 * feed and redraws with the fresh items. It throws FeedNullException before drawing anything
	 * if the widget has no stored feed.
	 */
	public static void updateAppWidget(final Context context, final int appWidgetId) throws FeedNullException{
		final FeedCache fileCache = new FeedCache(context.getCacheDir());
		final FeedInfo info = getFeedInfo(context, appWidgetId);
		if(info == null)
			throw new FeedNullException();
		final FeedData tempFeedData = fileCache.get(info, Long.MAX_VALUE);
		if (tempFeedData != null){
			AbstractFeedItem[] tempItems = tempFeedData.getItems();
			final ArrayList<AbstractFeedItem> itemms = new ArrayList<AbstractFeedItem>(tempItems.length);
			for (AbstractFeedItem fi : tempItems) {
				itemms.add(fi);
			}
			updateViewWidget(context, itemms, appWidgetId, TYPE_UPDATE);
		}else{
			updateViewWidget(context, null, appWidgetId, TYPE_ERROR);
		}
		// The network load runs off the caller's thread, because this method is called from
		// broadcast handlers and timer tasks.
		new Thread(new Runnable() {
			ArrayList<AbstractFeedItem> items = new ArrayList<AbstractFeedItem>();

			@Override
			public void run() {
				// Locking on the single shared service means loads for different widgets run one
				// at a time. The cache directory is set on the service while the lock is held.
				synchronized (newsServiceText) {
					IFeedCallback callback = new IFeedCallback() {

						@Override
						public void onFeedLoadStarted(Serializable groupKey, FeedInfo feedInfo) {}

						@Override
						public void onFeedLoadFinished(Serializable groupKey, FeedData data) {
							try {
								items = new ArrayList<AbstractFeedItem>(Arrays.asList(data
										.getItems()));
								// After a fresh load the widget goes back to the first item,
								// because the old position may not exist in the new list.
								currentNews.put(new Integer(appWidgetId), 0);
								if(items == null){
									updateViewWidget(context, null, appWidgetId, TYPE_ERROR);
								}else{
									updateViewWidget(context, items, appWidgetId, TYPE_VIEW);
								}
							} catch(java.lang.IllegalStateException e){
								if(items == null){
									updateViewWidget(context, null, appWidgetId, TYPE_ERROR);
								}else{
									updateViewWidget(context, items, appWidgetId, TYPE_VIEW);
								}
							}catch (Exception e) {
								if(items == null){
									updateViewWidget(context, null, appWidgetId, TYPE_ERROR);
								}else{
									updateViewWidget(context, items, appWidgetId, TYPE_VIEW);
								}
							}
						}

						@Override
						public void onException(Serializable groupKey, FeedInfo feedInfo,
								Exception ex) {
							// items starts as an empty list, so when nothing has loaded, TYPE_VIEW
							// is passed with size 0 and updateViewWidget still falls back to the
							// error layout.
							int type = TYPE_ERROR;
							if(items == null){
								type = TYPE_ERROR;
							}else {
								type = TYPE_VIEW ;
							};
							updateViewWidget(context, items, appWidgetId, type);
						}

						@Override
						public void onFeedGroupLoadFinished(Date lastUpdate) {

						}

					};

					Set<FeedInfo> batch = new HashSet<FeedInfo>();
					newsServiceText.setCacheDirecory(context.getCacheDir());
					// Only feeds listed in the RBC or RBCDaily group configuration are reloaded;
					// any other feed starts no load and keeps the cached view.
					if (FeedGroupsConfiguration.rbcChannels
							.contains(info)) {
						// These StartActivity helpers run before an RBC channel load but not
						// before an RBCDaily load.
						StartActivity.generateUnicID(context);
						StartActivity.generateVersionName(context);
						newsServiceText.loadChannel(FeedGroup.RBC, info,
								CachingMode.ALWAYS_EXPIRE, callback, tempFeedData,
								batch, -1, true);
					} else if (FeedGroupsConfiguration.rbcDaily
							.contains(info)) {
						newsServiceText.loadChannel(FeedGroup.RBCDaily, info,
								CachingMode.ALWAYS_EXPIRE, callback, tempFeedData,
								batch, -1, true);
					}

				}
			}
		}).start();
	}
	
	/**
	 * Only obtains the QuotationFavoriteManager instance and returns the given item as it is; pos
	 * and widgetId are not read.
	 */
	public static QuotationFeedItem loadCurrentItem(Context context, int pos, int widgetId, QuotationFeedItem item) throws IllegalStateException, IOException, JSONException{
		QuotationFavoriteManager.getInstance(context);
		return item;
	}

	/**
	 * Builds the widget's RemoteViews for the given state and applies it. It forces TYPE_ERROR
	 * when there is no list or the stored position is past its end. The whole widget is always
	 * wired to open the feed, and TYPE_ERROR also schedules one delayed reload per widget.
	 */
	public static void updateViewWidget(final Context context, ArrayList<AbstractFeedItem> items,
			final int widgetId, int type) {
		AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
		RemoteViews views = null;
		int currNew = 0; 
		if(currentNews != null){
			try{
				// A widget with no entry unboxes null and throws; the catch leaves currNew at 0.
				currNew = currentNews.get(new Integer(widgetId)).intValue();
			}catch(Exception e){}
		}
		// For example, 3 items with a stored position of 3 fails size <= currNew and shows the
		// error layout instead of reading past the list.
		if(items == null || items.size() <= currNew) type = TYPE_ERROR;
		switch (type) {
		case TYPE_ERROR:
			views = new RemoteViews(context.getPackageName(), R.layout.widget_message);
			views.setTextViewText(R.id.widgetMessage, context.getString(R.string.widget_error));
			showRefreshButton(context, views, widgetId);

			//опять пытаемся обновить новости
			TimerTask tt = new TimerTask() {
				
				@Override
				public void run() {
					try {
						final FeedCache fileCache = new FeedCache(context.getCacheDir());
						FeedInfo info = getFeedInfo(context, widgetId);
						if(info == null)
							throw new FeedNullException();
						FeedData tempFeedData = fileCache.get(info, Long.MAX_VALUE);
						if (tempFeedData != null){
							// The retry only reloads when the cache now holds data for the feed.
							// updateAppWidget then redraws and starts a fresh network load.
							updateAppWidget(context, widgetId);
						}
					} catch (FeedNullException e) {}
				}
			};
			// add returns false if a retry is already pending, so repeated errors schedule at most
			// one three-second retry until a TYPE_VIEW draw clears the flag.
			if (errorRetried.add(widgetId)) new Timer().schedule(tt,  3000);
			break;

		case TYPE_UPDATE:
			// Shown while the background load runs: the refresh button is hidden and an
			// indeterminate progress bar is shown in its place.
			views = new RemoteViews(context.getPackageName(), R.layout.widget);
			showItem(context, views, items, widgetId, currNew);
			views.setViewVisibility(R.id.widgetRefresh, View.GONE);
			views.setProgressBar(R.id.widgetRefreshProgress, 1, 0, true);
			views.setViewVisibility(R.id.widgetRefreshProgressLayout, View.VISIBLE);
			break;
			
		case TYPE_VIEW:
			views = new RemoteViews(context.getPackageName(), R.layout.widget);
			showItem(context, views, items, widgetId, currNew);
			showRefreshButton(context, views, widgetId);
			// Clearing the flag after a good draw lets a later error schedule a new retry.
			errorRetried.remove(widgetId);
			break;
		
		default:
			break;
		}
		
		final String definePage = String.format("%s://%s/%s",
				WIKI_AUTHORITY, WIKI_LOOKUP_HOST, "0");
		Intent defineIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(definePage));
		// The stored FeedInfo for this widget goes along as an extra, so whatever handles the URI
		// can tell which feed was tapped.
		defineIntent.putExtra("widgetFeed", getFeedInfo(context, widgetId));
		// The request code is the widget id and FLAG_UPDATE_CURRENT refreshes the extras, so each
		// widget keeps its own tap intent with its own feed.
		PendingIntent pendingIntent = PendingIntent.getActivity(context, widgetId, defineIntent, PendingIntent.FLAG_UPDATE_CURRENT);
		views.setOnClickPendingIntent(R.id.widget, pendingIntent);

		appWidgetManager.updateAppWidget(widgetId, views);
	}

	private static void showItem(Context context, final RemoteViews views, ArrayList<AbstractFeedItem> items, int widgetId, 
			int currNew) {
		// The caller has already checked that currNew is within the list. The cast assumes the
		// feed holds announcement items.
		final AnonceFeedItem it = (AnonceFeedItem) items.get(currNew);
		views.setTextViewText(R.id.wTitleNews, it.title);
		BitmapText textDate = new BitmapText();
		textDate.setFontSize(context, 10);
		textDate.setFontColor(0xffcbcbcb);			
		views.setImageViewBitmap(R.id.widgetTime,textDate.generateText(dateFromat.format(it.pubDate), context));
		
		views.setTextViewText(R.id.widgetFeedTitle, getFeedInfo(context, widgetId).name);
		imageLoaderService.setFileCache(context.getCacheDir());
		// The image cache directory is set just before each load, because the loader service is
		// shared by all widgets.
		imageLoaderService.loadImage(it.rbc_thumbnail_url, new IImageLoaderCallback() {
			
			@Override
			public void onImageLoaded(Drawable image, boolean fromInet) {
				// Only an image reported as not fetched from the network is put into the views; a
				// network result or a failure hides the image view.
				if(!fromInet){
					Bitmap bitmap = ((BitmapDrawable)image).getBitmap();
					views.setViewVisibility(R.id.wImage, View.VISIBLE);
					views.setImageViewBitmap(R.id.wImage, bitmap);
				}else{
					views.setViewVisibility(R.id.wImage, View.GONE);
				}
			}
			
			@Override
			public void onException(Exception ex) {
				views.setViewVisibility(R.id.wImage, View.GONE);
			}
		});
		
		// Each draw re-binds the next/prev buttons, because a freshly built RemoteViews carries no
		// click handlers.
		setNextNewsButton(context, views, widgetId);
		setPrevNewsButton(context, views, widgetId);
	}
	
	private static void setNextNewsButton (Context context, RemoteViews views, int widgetId){
		Intent active = new Intent(context, WidgetProvider.class);
		active.setAction(ACTION_WIDGET_NEXT);
		Bundle bundle = new Bundle();
		bundle.putInt(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
		active.putExtras(bundle);
		// The request code is the widget id, so each widget gets its own broadcast. The next, prev
		// and refresh intents differ by action, so they do not replace one another.
		PendingIntent actionPendingIntent = PendingIntent.getBroadcast(context,
				widgetId, active, PendingIntent.FLAG_UPDATE_CURRENT);
		views.setOnClickPendingIntent(R.id.bNextNews, actionPendingIntent);
	}
	
	private static void setPrevNewsButton (Context context, RemoteViews views, int widgetId){
		Intent active = new Intent(context, WidgetProvider.class);
		active.setAction(ACTION_WIDGET_PREV);
		Bundle bundle = new Bundle();
		bundle.putInt(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
		active.putExtras(bundle);
		PendingIntent actionPendingIntent = PendingIntent.getBroadcast(context,
				widgetId, active, PendingIntent.FLAG_UPDATE_CURRENT);
		views.setOnClickPendingIntent(R.id.bPrevNews, actionPendingIntent);
	}
	
	private static void showRefreshButton(Context context, RemoteViews views, int widgetId) {
		Intent active = new Intent(context, WidgetProvider.class);
		active.setAction(ACTION_WIDGET_MYREFRESH);
		Bundle bundle = new Bundle();
		bundle.putInt(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
		active.putExtras(bundle);
		PendingIntent actionPendingIntent = PendingIntent.getBroadcast(context,
				widgetId, active, PendingIntent.FLAG_UPDATE_CURRENT);
		// Sets the refresh state opposite to TYPE_UPDATE: the progress layout is hidden and the
		// refresh button is visible and clickable.
		views.setProgressBar(R.id.widgetRefreshProgress, 1, 0, true);
		views.setViewVisibility(R.id.widgetRefreshProgressLayout, View.GONE);
		views.setViewVisibility(R.id.widgetRefresh, View.VISIBLE);
		views.setOnClickPendingIntent(R.id.widgetRefresh, actionPendingIntent);
	}
	
	/**
	 * Saves the feed a widget shows under the widget id as a decimal string. It locks on the class
	 * so that it cannot interleave with getFeedInfo.
	 */
	public static void setFeedInfo(Context context, int mAppWidgetId, FeedInfo item) {
		synchronized (WidgetProvider.class) {
			WidgetCache cache = new WidgetCache(context.getDir(STR_FEED_INFO_DIR, Context.MODE_PRIVATE));
			cache.put(mAppWidgetId + "", item);
		}		
	}
	
	/**
	 * Returns the stored feed for the widget, which the callers here treat as missing when it is
	 * null. A new WidgetCache is opened on each call, so the disk store holds the state.
	 */
	public static FeedInfo getFeedInfo(Context context, int appWidgetId) {
		synchronized (WidgetProvider.class) {
			WidgetCache cache = new WidgetCache(context.getDir(STR_FEED_INFO_DIR, Context.MODE_PRIVATE));
			return cache.get(appWidgetId + "");
		}
	}

	/**
	 * Виджет от ленты был удален
	 */
	@Override
	public void onDeleted(Context context, int[] appWidgetIds) {
		final int N = appWidgetIds.length;
		for (int i = 0; i < N; i++) {
			// Removes the widget's entry from a WidgetCache opened on the cache directory.
			WidgetCache cache = new WidgetCache(context.getCacheDir());
			cache.remove(appWidgetIds[i] + "");
		}
	}
	
	@Override
	public void onEnabled(Context context) {
		AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
	    ComponentName thisAppWidget = new ComponentName(context.getPackageName(),
	             WidgetProvider.class.getName());
	    appWidgetManager.getAppWidgetIds(thisAppWidget);
		// Starts the position map empty when the first widget is added.
		currentNews = new HashMap<Integer, Integer>();
		
		PackageManager pm = context.getPackageManager();
		ComponentName n = new ComponentName("ru.valvario.news.starter" , WidgetProvider.class.getName());
		// Marks the provider component as enabled; DONT_KILL_APP keeps the running process alive
		// while the setting changes.
		pm.setComponentEnabledSetting(n, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
	}
	
	@Override
	public void onDisabled(Context context) {
		// Runs when the last widget is removed: positions are cleared, both alarms are stopped and
		// the provider is switched off.
		currentNews.clear();
		if (alarmManager == null) alarmManager = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
		if (alarmManager != null) {
			// A PendingIntent built from the same receiver class and request code 0 matches the
			// registered one, so cancel stops the hourly alarm. Nulling the field lets onUpdate
			// register it again later.
			alarmManager.cancel(PendingIntent.getBroadcast(context, 0, new Intent(context, OnAlarmReceiver.class), 0));
			pendingIntent = null;
		}
		if (alarmManagerChangeNews == null) alarmManagerChangeNews = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
		if (alarmManagerChangeNews != null) {
			alarmManagerChangeNews.cancel(PendingIntent.getBroadcast(context, 0, new Intent(context, OnChangeNewsReceiver.class), 0));
			pendingIntentChangeNews = null;
		}
		WidgetCache cache = new WidgetCache(context.getCacheDir());
		cache.clear();
		
		PackageManager pm = context.getPackageManager();
		// The class name starts with a dot and is set with COMPONENT_ENABLED_STATE_DISABLED, the
		// opposite of the state onEnabled sets.
		pm.setComponentEnabledSetting(new ComponentName("ru.valvario.news.starter",
          ".widget.WidgetProvider"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
          PackageManager.DONT_KILL_APP);
	}
}
