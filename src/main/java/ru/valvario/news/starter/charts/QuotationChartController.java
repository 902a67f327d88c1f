/*
 * Shows a price-and-volume chart for one quotation, loading the data through a bound
 * QuotationChartService. Binding starts in the constructor and is asynchronous, so chartService
 * stays null until onServiceConnected; dispose releases the binding. showChart sets the ticker,
 * fills in the header and picks a timespan, and refresh asks the service to reload that ticker
 * with this object as the callback. The load callbacks keep feedsBeingLoaded and the data map
 * current and post progress and chart updates to the UI thread only for the feed of the selected
 * timespan. updateCurrentChart rebuilds the chart from the cached FeedData whenever that feed or
 * the timespan changes.
 */
package ru.valvario.news.starter.charts;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.Configuration;
import android.os.IBinder;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import org.achartengine.GraphicalView;
import org.achartengine.chart.PointStyle;
import org.achartengine.model.TimeSeries;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;

import ru.valvario.news.starter.R;
import ru.valvario.news.starter.Renderer;
import ru.valvario.news.starter.StartActivity;
import ru.valvario.news.starter.abstr.IRefreshable;
import ru.valvario.news.starter.backend.rss.AbstractFeedItem;
import ru.valvario.news.starter.backend.rss.AbstractFeedService;
import ru.valvario.news.starter.backend.rss.FeedData;
import ru.valvario.news.starter.backend.rss.FeedInfo;
import ru.valvario.news.starter.backend.rss.IFeedCallback;
import ru.valvario.news.starter.backend.rss.quotations.QuotationFeedItem;
import ru.valvario.news.starter.backend.rss.quotations.chart.QuotationChartService;
import ru.valvario.news.starter.quotation.QuotationsController;
import ru.valvario.utils.Utils;

public class QuotationChartController implements IFeedCallback, IRefreshable
{
	/**
	 * Pairs an x position (the item's index in the series) with the date text drawn at that
	 * position on the x-axis.
	 */
	class LablesChart
	{
		public double pos;
		public String text;

		public LablesChart(double pos, String text)
		{
			this.pos = pos;
			this.text = text;
		}
	}

	private static final String LOGTAG = QuotationChartController.class.getName();
	private static final long serialVersionUID = 1L;

	/**
	 * Milliseconds to wait before showing the progress indicator; a load that ends sooner never
	 * shows it.
	 */
	private static final long PREVENT_PROGRESS_FLICKER_DELAY = 200;
	private static final long SHOW_CHART_ANIMATION_DURATION = 250;
	private static final long HIDE_CHART_ANIMATION_DURATION = 250;

	private final StartActivity activity;
	public final QuotationChartView view;
	private final QuotationsController quotationsController;

	/**
	 * Latest FeedData per feed, one feed per timespan, replaced on each reload. Feeds that are not
	 * selected are still cached, so switching timespans can draw them without waiting.
	 */
	private final Map<FeedInfo, FeedData> data = new HashMap<FeedInfo, FeedData>();
	/**
	 * Feeds between onFeedLoadStarted and their finish or exception callback; the timespan
	 * listener uses it to choose between waiting and drawing.
	 */
	private final Set<FeedInfo> feedsBeingLoaded = new HashSet<FeedInfo>();
	private final Animation animFadeIn;
	private ServiceConnection connChartService;
	private QuotationChartService chartService;
	/**
	 * Key passed to the service, built in showChart from feed URL plus ticker; while null, refresh
	 * does nothing.
	 */
	private String ticker;
	/**
	 * False from the start of a load until hideLoadingProgress; the delayed progress task reads it
	 * so a finished load does not get a late spinner.
	 */
	private boolean currentChartDataLoaded;

	public QuotationChartController(QuotationsController qc, QuotationChartView chartView)
	{
		this.activity = qc.activity;
		this.view = chartView;
		view.setController(this);

		this.quotationsController = qc;
		// default is empty chart
		ticker = null;
		// When the fade-in ends, refresh(true) runs, so loading for a newly shown chart starts
		// only once the view has appeared.
		animFadeIn = AnimationUtils.loadAnimation(activity, R.anim.grow_fade_in_from_bottom);
		animFadeIn.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation)
			{
			}

			@Override
			public void onAnimationRepeat(Animation animation)
			{
			}

			@Override
			public void onAnimationEnd(Animation animation)
			{
				refresh(true);
			}
		});

		view.rgTimespan.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId)
			{
				// While the selected timespan's feed is still loading, show progress and let
				// onFeedLoadFinished draw; otherwise draw from whatever the cache holds, which may
				// be nothing yet.
				if (chartService != null && feedsBeingLoaded.contains(getCurrentFeedInfo()))
				{
					showLoadingProgress();
				}
				else
				{
					updateCurrentChart();
				}
			}

		});

		connChartService = new ServiceConnection() {

			@Override
			public void onServiceDisconnected(ComponentName component)
			{
				chartService = null;
			}

			@Override
			public void onServiceConnected(ComponentName component, IBinder binder)
			{
				chartService = (QuotationChartService) ((AbstractFeedService.ServiceBinder) binder).getService();

				// Refreshing on connect covers a showChart call made before the binding was ready.
				refresh(true);
			}

		};

		// BIND_AUTO_CREATE creates the service if needed; the binding lasts until dispose.
		activity.bindService(new Intent(activity, QuotationChartService.class), connChartService,
				Context.BIND_AUTO_CREATE);
	}

	public void dispose()
	{
		// Nulling the connection makes further dispose calls do nothing.
		if (connChartService != null)
		{
			activity.unbindService(connChartService);
			connChartService = null;
			chartService = null;
		}
	}

	@Override
	public void refresh(boolean useCache)
	{
		// Needs both a chosen ticker and a bound service; results come back through this object's
		// IFeedCallback methods.
		if (ticker != null && chartService != null)
			chartService.refreshChannels(activity, ticker, useCache, this, -1);
	}

	@Override
	public void onFeedLoadFinished(Serializable groupKey, FeedData data)
	{
		// Every loaded feed is cached, but only the one matching the selected timespan ends the
		// progress state and redraws, on the UI thread.
		this.data.put(data.info, data);
		feedsBeingLoaded.remove(data.info);

		if (data.info.equals(getCurrentFeedInfo()))
			activity.runOnUiThread(new Runnable() {

				@Override
				public void run()
				{
					hideLoadingProgress();

					// constructing chart UI
					updateCurrentChart();
				}
			});
	}

	@Override
	public void onFeedGroupLoadFinished(Date lastUpdate)
	{
	}

	@Override
	public void onFeedLoadStarted(Serializable groupKey, FeedInfo feedInfo)
	{
		feedsBeingLoaded.add(feedInfo);

		if (feedInfo.equals(getCurrentFeedInfo()))
			activity.runOnUiThread(new Runnable() {

				@Override
				public void run()
				{
					showLoadingProgress();
				}
			});
	}

	@Override
	public void onException(Serializable groupKey, FeedInfo feedInfo, Exception ex)
	{
		feedsBeingLoaded.remove(feedInfo);

		// The feed may be null here, so it is checked before the comparison.
		if (feedInfo != null && feedInfo.equals(getCurrentFeedInfo()))
			activity.runOnUiThread(new Runnable() {

				@Override
				public void run()
				{
					hideLoadingProgress();
				}
			});
	}

	private void updateCurrentChart()
	{
		// Timespan index: 0 is day, 1 is month, 2 is year, as mapped in getCurrentTimespan.
		final FeedData fd = this.data.get(this.getCurrentFeedInfo());
		int timespan = this.getCurrentTimespan();

		view.viewChart.removeAllViews();
		getCurrentFeedInfo();
		// loaded feed has no items, no need to show the chart
		if (fd != null && fd.getItems() != null && fd.getItems().length == 0)
		{
			// An fd that is still null (not loaded yet) goes to the else branch and draws an empty
			// chart instead of this message.
			int id = 0;
			if (timespan == 0)
				id = R.string.chartNoDataDay;
			else if (timespan == 1)
				id = R.string.chartNoDataMonth;
			else
				id = R.string.chartNoDataYear;

			view.txtEmpty.setText(id);
			view.txtEmpty.setVisibility(View.VISIBLE);
			view.viewChart.setVisibility(View.INVISIBLE);
		}
		else
		{
			XYMultipleSeriesDataset dataset = new XYMultipleSeriesDataset();
			XYMultipleSeriesDataset datasetBar = new XYMultipleSeriesDataset();
			TimeSeries series = new TimeSeries("Quotation");
			TimeSeries seriesVol = new TimeSeries("Quotation");

			// For the day view, the index of the last point before the weekday changes; stays -1
			// if every item falls on the same weekday.
			int indexChangedDay = -1;
			double y1, y2;
			double x = 0;

			XYMultipleSeriesRenderer mr = new XYMultipleSeriesRenderer();
			XYMultipleSeriesRenderer mrVol = new XYMultipleSeriesRenderer();
			// Running bounds of the parsed prices and volumes, later used as the two y-axis
			// ranges.
			double max = Double.MIN_VALUE, min = Double.MAX_VALUE;
			double maxVol = Double.MIN_VALUE, minVol = Double.MAX_VALUE;

			Date curDate = null;

			ArrayList<LablesChart> lables = new ArrayList<LablesChart>();
			SimpleDateFormat sd;
			// j is the x coordinate shared by both series and the labels. It advances only when
			// the whole item block runs without NumberFormatException. Values "10", "abc", "12"
			// give points at x=0 and x=1, and the bad item gets no label.
			int j = 0;
			if (fd != null)
			{
				for (AbstractFeedItem item : fd.getItems())
				{
					QuotationFeedItem fi = (QuotationFeedItem) item;

					x++;
					try
					{
						// A blank price or volume is left out of that series only; the item still
						// gets a label and uses up an index.
						if (!fi.full.value.trim().equals(""))
						{
							y1 = Double.parseDouble(fi.full.value);
							series.add(j, y1);
							min = Math.min(min, y1);
							max = Math.max(max, y1);
						}

						if (!fi.full.volume.trim().equals(""))
						{
							y2 = Double.parseDouble(fi.full.volume);
							seriesVol.add(j, y2);
							minVol = Math.min(minVol, y2);
							maxVol = Math.max(maxVol, y2);
						}

						sd = null;
						switch (timespan)
						{
							case 0:
								sd = new SimpleDateFormat("HH:mm");
								if (curDate == null)
									curDate = fi.full.rbc_date;

								// getDay is the day of the week. If items 0 to 4 are Monday and
								// item 5 is Tuesday, indexChangedDay becomes 4; a later change
								// overwrites it.
								if (curDate.getDay() != fi.full.rbc_date.getDay())
									indexChangedDay = j - 1;

								curDate = fi.full.rbc_date;

								break;
							case 1:
								sd = new SimpleDateFormat("dd/MM");
								break;
							case 2:
								sd = new SimpleDateFormat("MM/yy");
								break;
						}

						// The label pattern follows the timespan: hours:minutes for day, day/month
						// for month, month/year for year.
						String s = sd.format(fi.full.rbc_date);
						lables.add(new LablesChart(j, s));

						j++;
					}
					catch (NumberFormatException ex)
					{
					}
				}
			}

			dataset.addSeries(series);
			datasetBar.addSeries(seriesVol);

			// graphics
			XYSeriesRenderer renderer = new XYSeriesRenderer();
			// The same renderer object is added to both mr and mrVol, so its line width, color and
			// point style apply to the volume chart too.
			renderer.setLineWidth(Utils.dipToPx(activity, 2));
			renderer.setColor(activity.getResources().getColor(R.color.fgQuotationChartLine));

			mr.setYLabels(3);
			mr.addSeriesRenderer(renderer);

			renderer.setPointStyle(PointStyle.CIRCLE);
			int length = mr.getSeriesRendererCount();
			for (int i = 0; i < length; i++)
				((XYSeriesRenderer) mr.getSeriesRendererAt(i)).setFillPoints(true);
			mr.setPointSize(Utils.dipToPx(activity, 1));

			// The y-axis is fixed to the observed price range instead of being scaled
			// automatically.
			mr.setYAxisMax(max);
			mr.setYAxisMin(min);
			final float FONT_SIZE = 14;
			mr.setAxesColor(activity.getResources().getColor(R.color.fgQuotationChartAxis));
			mr.setLabelsColor(activity.getResources().getColor(R.color.fgQuotationChartLabels));
			mr.setLabelsTextSize(FONT_SIZE);
			mr.setShowLabels(true);
			mr.setShowGrid(true);
			mr.setShowAxes(false);
			mr.setShowLegend(false);

			// Text labels are placed at each item index; setXLabels only sets the count of numeric
			// x labels.
			mr.setXLabels(6);
			for (LablesChart lab : lables)
				mr.addTextLabel(lab.pos, lab.text);

			mrVol.setYLabels(3);
			mrVol.addSeriesRenderer(renderer);

			mrVol.setPointSize(Utils.dipToPx(activity, 1));

			mrVol.setYAxisMax(maxVol);
			mrVol.setYAxisMin(minVol);
			mrVol.setAxesColor(activity.getResources().getColor(R.color.fgQuotationChartAxis));
			mrVol.setLabelsColor(activity.getResources().getColor(R.color.fgQuotationChartLabels));
			mrVol.setLabelsTextSize(FONT_SIZE);
			mrVol.setShowLabels(true);
			mrVol.setShowGrid(true);
			mrVol.setShowAxes(false);
			mrVol.setShowLegend(false);

			// The Renderer format for the timespan is passed to the chart as a pattern string.
			SimpleDateFormat format = null;
			if (timespan == 0)
				format = Renderer.TIME_FORMAT_SHORT;
			else if (timespan == 1)
				format = Renderer.DATE_FORMAT_DAY;
			else
				format = Renderer.DATE_FORMAT_MONTH;

			QuotationTimeChart chart = new QuotationTimeChart(dataset, datasetBar, mr, mrVol);
			chart.setContext(activity);
			chart.setIndexChangedDay(indexChangedDay);
			// Set when the price range is under 3, e.g. min 71.2 and max 73.9 give 2.7, so true.
			chart.twoDigitsChart = (max - min) < 3;
			chart.setDateFormat(format.toPattern());

			// The GraphicalView hosting the chart fills viewChart, which was emptied at the start
			// of this method.
			view.viewChart.addView(new GraphicalView(activity, chart), new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT));
			view.viewChart.setVisibility(View.VISIBLE);
			view.txtEmpty.setVisibility(View.INVISIBLE);
		}
	}

	private FeedInfo getCurrentFeedInfo()
	{
		if (chartService == null)
			return null;
		// The service's feed collection is turned into an array indexed by timespan, so its order
		// must be day, month, year.
		FeedInfo[] arr = new FeedInfo[chartService.getFeedInfos(ticker).toArray().length];
		arr = chartService.getFeedInfos(ticker).toArray(arr);
		FeedInfo f = arr[getCurrentTimespan()];
		return f;
	}

	private int getCurrentTimespan()
	{
		// An unrecognised checked id, or none, falls back to 0 (day).
		int timespan = 0;
		switch (view.rgTimespan.getCheckedRadioButtonId())
		{
			case R.id.rbQuotationDetailsTimespanDay:
				timespan = 0;
				break;
			case R.id.rbQuotationDetailsTimespanMonth:
				timespan = 1;
				break;
			case R.id.rbQuotationDetailsTimespanYear:
				timespan = 2;
				break;
		}
		return timespan;
	}

	/**
	 * Clears the ticker shown by QuotationsController on every call. The rest runs only while the
	 * view is not GONE: it starts the shrink animation, hides the view at once and drops the chart
	 * views.
	 */
	public void hideChart()
	{
		// first animate, then hide
		quotationsController.currentChartTicker = null;

		if (View.GONE != view.getVisibility())
		{
			Animation anim = AnimationUtils.loadAnimation(activity, R.anim.shrink_fade_out_from_bottom);
			anim.setDuration(HIDE_CHART_ANIMATION_DURATION);

			view.startAnimation(anim);
			view.setVisibility(View.GONE);

			view.viewChart.removeAllViews();
		}
	}

	public boolean isShownChart()
	{
		return view.getVisibility() == View.VISIBLE;
	}

	/**
	 * Landscape fills the parent with weight 1000 and shows the detail texts; portrait uses zero
	 * height with weight 50, sharing space with its siblings, and hides them.
	 */
	public void setShowPortrait(boolean mode)
	{
		if (!mode)
		{
			view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
					LinearLayout.LayoutParams.FILL_PARENT, 1000f));
			viewChartDetailInfo(View.VISIBLE);
		}
		else
		{
			view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, 0, 50f));
			viewChartDetailInfo(View.GONE);
		}
	}

	private void viewChartDetailInfo(int visibility)
	{
		view.txtPercent.setVisibility(visibility);
		view.txtAbs.setVisibility(visibility);
		view.txtValue.setVisibility(visibility);
		view.l1.setVisibility(visibility);
		view.l2.setVisibility(visibility);
	}

	public void showChart(QuotationFeedItem qfi)
	{
		// The key joins feed URL and ticker, e.g. "x/" and "ABC" give "x/ABC".
		ticker = qfi.feedInfo.url + qfi.ticker;

		// constructing info
		view.txtTitle.setText(qfi.title);
		view.txtPercent.setText(qfi.full.change_percent + "%");
		view.txtAbs.setText(qfi.full.change_abs);
		view.txtValue.setText(qfi.full.value);
		try
		{
			// The sign of change_percent picks the text style (zero even, positive up, negative
			// down); a value that does not parse hides the detail texts.
			double value = Double.parseDouble(qfi.full.change_percent);
			int styleId = R.style.txtQuotationUp;
			if (value == 0)
				styleId = R.style.txtQuotationEven;
			else if (value > 0)
				styleId = R.style.txtQuotationUp;
			else
				styleId = R.style.txtQuotationDown;
			view.txtPercent.setTextAppearance(activity, styleId);
			view.txtAbs.setTextAppearance(activity, styleId);
		}
		catch (NumberFormatException ex)
		{
			viewChartDetailInfo(View.GONE);
		}

		FeedInfo fi = qfi.feedInfo;
		// Three listed feed URLs open in month view with the Day button hidden; the rest default
		// to day. check() fires the timespan listener set in the constructor.
		if (fi != null && (fi.url.equals("cb.0/") || fi.url.equals("cb.5/") || fi.url.equals("ipe.0/")))
		{
			view.rgTimespan.check(R.id.rbQuotationDetailsTimespanMonth);
			view.rbDay.setVisibility(View.GONE);
		}
		else
		{
			view.rgTimespan.check(R.id.rbQuotationDetailsTimespanDay);
			view.rbDay.setVisibility(View.VISIBLE);
		}

		// animating and showing
		if (View.VISIBLE != view.getVisibility())
		{
			setShowPortrait(activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT);
			view.setVisibility(View.VISIBLE);
			animFadeIn.setDuration(SHOW_CHART_ANIMATION_DURATION);
			view.startAnimation(animFadeIn);
		}
		else
			refresh(true); // just refreshing
	}

	private void showLoadingProgress()
	{
		currentChartDataLoaded = false;

		// blocking UI
		view.setEnabled(false);

		// hiding UI elements
		view.viewChart.setVisibility(View.INVISIBLE);
		view.txtEmpty.setVisibility(View.INVISIBLE);

		// put off showing progress to avoid blinking
		Timer t = new Timer();
		TimerTask task = new TimerTask() {

			@Override
			public void run()
			{
				activity.runOnUiThread(new Runnable() {

					@Override
					public void run()
					{
						// Skips the spinner if hideLoadingProgress ran during the delay.
						if (!currentChartDataLoaded)
							view.progress.setVisibility(View.VISIBLE);
					}
				});
			}
		};
		t.schedule(task, PREVENT_PROGRESS_FLICKER_DELAY);
	}

	private void hideLoadingProgress()
	{
		currentChartDataLoaded = true;

		// unblocking UI
		view.setEnabled(true);
		view.progress.setVisibility(View.INVISIBLE);
	}

	@Override
	public void setEnabled(boolean enabled)
	{
		view.setEnabled(enabled);
	}

	@Override
	public boolean isEmpty()
	{
		return data == null;
	}

}
