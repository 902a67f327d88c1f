/*
 * Drives the quotations screen: a list backed by QuotationsListAdapter, a chart for the selected
 * ticker and the favorites manager. The constructor builds the chart controller, fetches the
 * favorites singleton, creates the adapter, then attaches the click listener and the adapter to
 * the list. refresh asks the chart controller and the quotation feed service to reload, and the
 * service reports back through the IFeedCallback methods. Every callback body is posted to the UI
 * thread with runOnUiThread, since it changes views or the adapter. currentChartTicker is shared
 * between the click handler and the adapter and says which ticker is shown in the chart.
 */
package ru.valvario.news.starter.quotation;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import java.io.Serializable;
import java.util.Date;

import ru.valvario.analitics.AnalyticsTracker;
import ru.valvario.news.starter.R;
import ru.valvario.news.starter.StartActivity;
import ru.valvario.news.starter.abstr.IRefreshable;
import ru.valvario.news.starter.backend.rss.FeedData;
import ru.valvario.news.starter.backend.rss.FeedGroup;
import ru.valvario.news.starter.backend.rss.FeedInfo;
import ru.valvario.news.starter.backend.rss.IFeedCallback;
import ru.valvario.news.starter.backend.rss.IFeedService;
import ru.valvario.news.starter.backend.rss.quotations.QuotationFeedItem;
import ru.valvario.news.starter.charts.QuotationChartController;

/**
 * Quotation controller with list abd sparkline chart
 */
public class QuotationsController implements IFeedCallback, IRefreshable {
    
	
	private static final long serialVersionUID = 1L;
	private final static String LOGTAG = QuotationsController.class.getName();

	/** MVC view */
	private final QuotationsView view;

	/** surrounding activity */
	public final StartActivity activity;

	//~ ListView
	/** list of all quotations */
	public final QuotationsListAdapter adapter;

	//manager of favorite elements
	public static QuotationFavoriteManager mgrFavorites;
	
	/** chart of selected quotation */
	public final QuotationChartController chartController;
	
    /**
     * Receives refresh requests for the QUOTATIONS group with this controller as the callback.
     */
    private final IFeedService<QuotationFeedItem> quotationService;

	/** Current selected chart ticker */
	public String currentChartTicker;

	/**
	 * The chart controller and adapter both receive this controller, so its fields must be
	 * assigned before they are built.
	 */
	public QuotationsController(
			final StartActivity activity,
			final QuotationsView view,
			final IFeedService<QuotationFeedItem> quotationService) {
		super();
		this.activity = activity;
		this.view = view;
		this.quotationService = quotationService;
		
		chartController = new QuotationChartController(this, view.viewChart);
		// Starts with no ticker selected, so the first click on any item with a ticker shows a
		// chart.
		currentChartTicker = null;

		// Also resets the manager's stored context to this activity; the static field is
		// overwritten by each new controller.
		mgrFavorites = QuotationFavoriteManager.getInstance(activity);
		adapter = new QuotationsListAdapter(this, mgrFavorites, view.txtFavsEmpty);

        view.viewList.setFastScrollEnabled(true);
        view.viewList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapter, View view,
					int position, long id) {
				QuotationFeedItem qfi = (QuotationFeedItem)QuotationsController.this.adapter.getItem(position);

				FeedInfo feedInfo = qfi.feedInfo;
				String ticker = qfi.ticker;
				// An item without a ticker shows a toast reading "Data error" and no chart.
				if (ticker == null) {
					Toast.makeText(activity, "Ошибка данных", Toast.LENGTH_SHORT).show();
				}
				else if (!ticker.equals(currentChartTicker)) {
					// The new ticker is stored before notifyDataSetChanged so the redraw already
					// sees the new selection; clicking the ticker that is already shown does
					// nothing.
					currentChartTicker = ticker;
					QuotationsController.this.adapter.notifyDataSetChanged();
					AnalyticsTracker analitics = AnalyticsTracker.getInstance();
					// Each chart switch records a "/ShowChart" page view and dispatches it at
					// once.
					analitics.trackPageView("/ShowChart");
					analitics.dispatch();
					chartController.showChart(qfi);
				}
			}
        });

        // Set after the listener so the list never holds the adapter without click handling.
        view.viewList.setAdapter(adapter);
	}
	
	/**
	 * Returns the list view's own scroll offset, not the item position.
	 */
	public int getScrollY() {
		return view.viewList.getScrollY();
	}
	
	/** refresh entire feeds */
	@Override
	public void refresh(boolean useCache) {
		chartController.refresh(useCache);
        // useCache passes through unchanged to both the chart and the service.
        quotationService.refreshChannels(activity, FeedGroup.QUOTATIONS, useCache, this, -1);
	}

	//~ IFeedCallback

	/**
	 * Callback - the single FeedData class loaded successfully
	 * @param groupKey 
	 * @param data container with loaded result
	 */
    @Override
	public void onFeedLoadFinished(java.io.Serializable groupKey, final FeedData data) {
 		// The data parameter is final because the Runnable runs later on the UI thread.
 		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				adapter.refreshFeedData(data);
			}
		});
	}


	/**
	 * Callback - entire feed group is finished successfully
	 */
	@Override
	public void onFeedGroupLoadFinished(final Date lastUpdate) {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
				SharedPreferences.Editor editor = prefs.edit();
				
				// Clears "firstRun" in default preferences once a whole group has loaded, not
				// after single feeds.
				editor.putBoolean("firstRun", false);
				editor.commit();
				
				activity.reportFinish(lastUpdate);
				setEnabled(true);
			}
		});
	}

	/** Callback - the single FeedData class loading had started */
	@Override
	public void onFeedLoadStarted(java.io.Serializable groupKey, final FeedInfo feedInfo) {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				setEnabled(false);
				// The loading-prefix string resource is used as a format pattern filled with the
				// feed's name.
				activity.reportProgress(String.format(
						activity.getResources().getText(R.string.activityNewsLoadingPrefix).toString(),
				feedInfo.name));
			}
		});
	}

	/** Callback - the single FeedData class loading exception */
	@Override
	public void onException(java.io.Serializable groupKey, FeedInfo feedInfo, Exception ex) {
		// Any single-feed failure shows the same problem message; the group key, feed and
		// exception are not passed on.
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				activity.showLoadFeedsProblem();
			}
		});
	}

	@Override
	public void setEnabled(boolean isEnabled) {}

	@Override
	public boolean isEmpty() {
		// Empty exactly when the adapter has no rows.
		return adapter.isEmpty();
	}
}
