/*
 * Connects a feed service to an expandable list for one feed group, acting both as the service's
 * load callback and as the refresh target. The constructor reads preferences, filters the group's
 * feeds down to those the user selected, and builds the subclass's adapter and click listener;
 * setAdapter must then be called to add the optional header and attach the adapter. refresh asks
 * the service to reload the group, and the callbacks post to the UI thread to update progress,
 * store each feed's data, expand suitable groups and report the finish time. A change to the
 * load-pictures preference updates the adapter and triggers a refresh that may use the cache.
 */
package ru.valvario.news.starter.abstr;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ExpandableListView;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import ru.valvario.news.starter.EditChannelsActivity;
import ru.valvario.news.starter.R;
import ru.valvario.news.starter.StartActivity;
import ru.valvario.news.starter.backend.image.IImageLoaderService;
import ru.valvario.news.starter.backend.rss.AbstractFeedItem;
import ru.valvario.news.starter.backend.rss.FeedData;
import ru.valvario.news.starter.backend.rss.FeedGroup;
import ru.valvario.news.starter.backend.rss.FeedInfo;
import ru.valvario.news.starter.backend.rss.IFeedCallback;
import ru.valvario.news.starter.backend.rss.IFeedService;

public abstract class AbstractExpandableListController implements
		IFeedCallback, IRefreshable {
	private static final long serialVersionUID = 1L;

	private static final String LOGTAG = AbstractExpandableListController.class
			.getName();

	private final SharedPreferences.OnSharedPreferenceChangeListener prefChangedListener = new SharedPreferences.OnSharedPreferenceChangeListener() {
		@Override
		public void onSharedPreferenceChanged(
				SharedPreferences sharedPreferences, String key) {
			// Only the load-pictures key is handled and other preference changes are ignored;
			// refresh(true) passes useCache as true to the service.
			if (key.equals(activity.getString(R.string.prefLoadPicturesKey))) {
				adapter.loadPictures = sharedPreferences.getBoolean(
						activity.getString(R.string.prefLoadPicturesKey), true);
				refresh(true);
			}
		}
	};

	protected final StartActivity activity;

	public final ExpandableListView expandableListView;
	protected FeedGroup channelGroup;

	/* services */
	protected final IFeedService<? extends AbstractFeedItem> feedService;
	protected final IImageLoaderService imageLoaderService;

	public final AbstractChannelListAdapter adapter;

	protected final SharedPreferences prefs;
	protected List<FeedInfo> userSelectedFeedInfos;

	protected AbstractExpandableListController(StartActivity activity,
			ExpandableListView expandableListView, FeedGroup group,
			IFeedService<? extends AbstractFeedItem> feedService,
			IImageLoaderService imageLoaderService) {

		this.activity = activity;
		this.expandableListView = expandableListView;
		this.channelGroup = group;
		this.feedService = feedService;
		this.imageLoaderService = imageLoaderService;

		prefs = PreferenceManager.getDefaultSharedPreferences(activity);
		// The listener is kept in a field because SharedPreferences holds listeners only weakly,
		// so a listener created inline could be garbage collected.
		prefs.registerOnSharedPreferenceChangeListener(prefChangedListener);

		userSelectedFeedInfos = EditChannelsActivity.filterSelected(prefs,
				feedService.getFeedInfos(group));

		final boolean loadPictures = prefs.getBoolean(
				activity.getString(R.string.prefLoadPicturesKey), true);
		// createAdapter is a subclass method called from this constructor, so it runs before the
		// subclass's own fields are initialised and must not depend on them.
		adapter = createAdapter(loadPictures);
		this.expandableListView.setOnChildClickListener(createOnClickListener());
	}

	public void setAdapter() {
		// The header is added before setAdapter, which older ListView versions require.
		View v = getHeader();
		if (v != null) {
			expandableListView.addHeaderView(v);
		}
		expandableListView.setAdapter(adapter);
	}

	abstract public AbstractChannelListAdapter createAdapter(
			boolean loadPictures);

	abstract public ExpandableListView.OnChildClickListener createOnClickListener();

	/*
	 * Callback
	 */

	@Override
	public void onFeedLoadStarted(Serializable groupKey, final FeedInfo feedInfo) {
		this.activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Redrawing here lets the group row show its spinner from the feed's loading flag.
				adapter.notifyDataSetChanged();
				activity.reportProgress(String.format(activity.getResources()
						.getText(R.string.activityNewsLoadingPrefix)
						.toString(), feedInfo.name));
			}
		});
	}

	@Override
	public void onException(Serializable groupKey, FeedInfo feedInfo,
			Exception ex) {
		this.activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// The feed and exception are not passed on, so every failure shows the same
				// notice.
				activity.showLoadFeedsProblem();
			}
		});
	}

	@Override
	public void onFeedLoadFinished(final Serializable groupKey,
			final FeedData data) {
		this.activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {

				activity.hideProgress();

				adapter.refreshFeedData(data);
				// In every group except TV each loaded feed is expanded; in TV only the feeds with
				// URL "phone/news/" or "phone/markets/" are. The group key is compared by
				// reference, so it must be the FeedGroup.TV instance itself.
				if (groupKey != FeedGroup.TV
						|| (groupKey == FeedGroup.TV && (data.info.url
								.equals("phone/news/") || data.info.url
								.equals("phone/markets/")))) {
					// indexOf returns -1 for a feed that is no longer selected, so such a feed is
					// skipped; the exception handler covers groups that cannot be expanded.
					try {
						int index = adapter.feedInfos.indexOf(data.info);
						if (index >= 0) {
							AbstractExpandableListController.this.expandableListView
									.expandGroup(index);
						}
					} catch (NullPointerException x) {
						// ignore
					}
				}

				// The selection is read again after each feed so that preference changes made
				// since the load began are picked up; the adapter receives the new list before it
				// is redrawn.
				userSelectedFeedInfos = EditChannelsActivity
						.filterSelected(prefs, feedService
								.getFeedInfos(channelGroup));
				adapter.refreshFeedInfos(userSelectedFeedInfos);
				adapter.notifyDataSetChanged();
			}
		});
	}

	@Override
	public void onFeedGroupLoadFinished(final Date lastUpdate) {
		this.activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				activity.reportFinish(lastUpdate);
			}
		});
	}

	/*
	 * IRefreshable impl
	 */

	static Date getLatestItemDate(FeedData data) {
		// Starts from the current time and keeps any earlier non-null pubDate, so the result is
		// the earliest item date, or now if no item has a date; for items at 09:00 and 11:00 today
		// it returns 09:00.
		Date result = new Date();
		AbstractFeedItem[] items = data.getItems();
		for (AbstractFeedItem item : items) {
			if (item.pubDate == null)
				continue;
			if (item.pubDate.compareTo(result) < 0) {
				result = item.pubDate;
			}
		}
		return result;
	}

	public int getScrollY() {
		return this.expandableListView.getScrollY();
	}

	abstract protected View getHeader();

	@Override
	public void refresh(boolean useCache) {
		// The adapter gets the current selection before the reload starts, and this controller is
		// passed as the callback, so the load methods above receive the results.
		userSelectedFeedInfos = EditChannelsActivity.filterSelected(prefs,
				feedService.getFeedInfos(channelGroup));
		adapter.refreshFeedInfos(userSelectedFeedInfos);
		feedService.refreshChannels(activity, channelGroup, useCache, this, -1);
	}

	// return true if listView is empty
	public boolean isEmpty() {
		// The adapter's emptiness follows its group count, which stays zero until the first feed's
		// data arrives.
		return adapter.isEmpty();
	}
}
