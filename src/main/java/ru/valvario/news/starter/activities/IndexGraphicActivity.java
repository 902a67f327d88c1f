/*
 * Shows one ticker's latest value and percent change, and draws its price history as a line chart
 * for the chosen period. onCreate reads the ticker and its info from two JSON intent extras, fills
 * the header through setTicker and starts a loader whose id is tickerCategory (1 for month, 2 for
 * year). The loader fetches a JSON array through the inherited client and parses it.
 * onLoadFinished hands the result to setData only while that id is still the current category, and
 * setData builds a fresh chart through initChart. Every period button shares one listener that
 * marks the selection, hides the old chart and requests data again.
 */
package ru.valvario.news.starter.activities;

import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.AsyncTaskLoader;
import android.support.v4.content.Loader;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import org.achartengine.ChartFactory;
import org.achartengine.GraphicalView;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.valvario.news.starter.R;
import ru.valvario.news.starter.objects.Ticker;
import ru.valvario.news.starter.objects.TickerInfo;

public class IndexGraphicActivity extends BaseActivity implements LoaderManager.LoaderCallbacks<List<Ticker>>{

	public static final String EXTRA_TICKER_INFO_JSON = "ticker_info_json";
	public static final String EXTRA_TICKER_JSON = "json";

	private View day, day3, month, month3, month6, year, year3;
	private View progress;
	private View graphicsPart;
	private RelativeLayout chartLayout;
	private View oldSelected;
	/**Тип текущего графика: 1 - месяц, 2 - год*/
	private  int tickerCategory = 1;
	private TextView name, value, rate, max, min;
	private TextView noneGraphic;
	private TextView text;
	private GraphicalView chart;
	
	private Ticker ticker;
	private TickerInfo tickerInfo;
	
	private LoaderManager loadManager;


	/**
	 * Highest and lowest close prices found by the last initChart run, which setData then prints
	 * into the max and min views.
	 */
	double yMax;

	double yMin;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_index_graphic);
		if (savedInstanceState != null){
			// Restoring the category after recreation keeps the highlighted button and the loader
			// id in step with what was shown before.
			tickerCategory = savedInstanceState.getInt("tickerCategory", tickerCategory);
		}
		value = (TextView) findViewById(R.id.ticker_value);
		rate = (TextView) findViewById(R.id.ticker_rate);
		name = (TextView) findViewById(R.id.ticker_name);
		chartLayout = (RelativeLayout) findViewById(R.id.ticker_chart);
		progress = findViewById(R.id.progress);
		max = (TextView) findViewById(R.id.ticker_max);
		min = (TextView) findViewById(R.id.ticker_min);
		graphicsPart = findViewById(R.id.graphicsPart);
		day = findViewById(R.id.day);
		day3 = findViewById(R.id.day3);
		month = findViewById(R.id.month);
		month3 = findViewById(R.id.month3);
		month6 = findViewById(R.id.month6);
		year = findViewById(R.id.year);
		year3 = findViewById(R.id.year3);
		noneGraphic = (TextView) findViewById(R.id.noneGraphic);
		text = (TextView) findViewById(R.id.text1);
		View.OnClickListener onPeriodSelected = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Only month and year change tickerCategory; any other period button keeps the
				// previous category, so loadData asks for the same data set again.
				if (v == month){
					tickerCategory = 1;
				}else if (v == year){
					tickerCategory = 2;
				}
				changePeriod(v);
				loadData();
			}
		};
		day.setOnClickListener(onPeriodSelected);
		day3.setOnClickListener(onPeriodSelected);
		month.setOnClickListener(onPeriodSelected);
		month3.setOnClickListener(onPeriodSelected);
		month6.setOnClickListener(onPeriodSelected);
		year.setOnClickListener(onPeriodSelected);
		year3.setOnClickListener(onPeriodSelected);
		
		View selectedView = null;
		if (tickerCategory == 1){
			selectedView = month;
		}else if (tickerCategory == 2){
			selectedView = year;
		}
		// selectedView stays null for a category other than 1 or 2, and changePeriod ignores null.
		changePeriod(selectedView);
		
		// The layout variant without a ticker_min view also runs without the action bar.
		if (min == null){
			getSupportActionBar().hide();
		}
		
		loadManager = getSupportLoaderManager();
		
		try {
			// Malformed JSON in either extra is caught and logged, so ticker and tickerInfo stay
			// unset and no data is requested.
			ticker = Ticker.parce(new JSONObject(getIntent().getStringExtra(EXTRA_TICKER_JSON)));
			tickerInfo = TickerInfo.parce(new JSONObject(getIntent().getStringExtra(EXTRA_TICKER_INFO_JSON)));
			actionBar.setTitle(tickerInfo.getShortname());
			setTicker(ticker);
			loadData();
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putInt("tickerCategory", tickerCategory);
	}
	
	protected void loadData(){
		// initLoader reuses an existing loader with the same id and hands back its last result if
		// it has one, so returning to a period shown earlier does not build a new loader.
		loadManager.initLoader(tickerCategory, null, this);
	}
	
	protected void changePeriod(View v) {
		if (v != null) {
			if (oldSelected != null){
				oldSelected.setSelected(false);
			}
			v.setSelected(true);
			oldSelected = v;
			// The old chart is removed and the progress view stays visible until setData hides it.
			chartLayout.removeView(chart);
			progress.setVisibility(View.VISIBLE);
			noneGraphic.setVisibility(View.INVISIBLE);
		}
	}
	
	protected void setTicker(Ticker ticker){
		try {
			// A value that is not a number throws NumberFormatException, which hides the rate
			// view. Zero counts as a rise, so "0" is green and "-1.234" is red and shown as
			// "-1.23%", with the default locale's decimal separator.
			Double rateValue = Double.valueOf(ticker.getLastChangePercent());
			if (rateValue >= 0) {
				rate.setTextColor(0xFF54B784);
			} else if (rateValue < 0) {
				rate.setTextColor(0xFFDF4755);
			}
			rate.setText(String.format("%.2f", rateValue) + "%");
			rate.setVisibility(View.VISIBLE);
			
		} catch (NumberFormatException e) {
			e.printStackTrace();
			rate.setVisibility(View.INVISIBLE);
		}
		value.setText(ticker.getLast());
		name.setText(tickerInfo.getShortname());
		if (text!=null){
			if (ticker.getPubDateStr() != null){
				text.setText("Данные на " + ticker.getPubDateStr());
			}else{
				text.setVisibility(View.GONE);
			}
		}
	}
	
	
	@Override
	public Loader<List<Ticker>> onCreateLoader(int id, Bundle args) {
		return new AsyncTaskLoader<List<Ticker>>(this) {
			
			@Override
			public List<Ticker> loadInBackground() {
				// getId() is the category that was passed to initLoader.
				Log.i("tag", "start loading " + getId());
				JSONArray jsonResult = null;
				if (getId() == 1){
					jsonResult = client.getTickerMonth(tickerInfo.getUrl());
				} else if (getId() == 2){
					jsonResult = client.getTickerYear(tickerInfo.getUrl());
				}
				// A null reply, or a loader id other than 1 or 2, yields null, and setData shows
				// the no-graph text for it.
				return jsonResult == null ? null : Ticker.parseArray(jsonResult);
			}

			@Override
			protected void onStartLoading() {
				super.onStartLoading();
				// The fetch is forced on every start, so the request runs again each time the
				// loader is started.
				forceLoad();
			}
		};
	}

	@Override
	public void onLoadFinished(Loader<List<Ticker>> loader, List<Ticker> data) {
		Log.i("tag", "load finished "+loader.getId());
		// Results for a category the user has since left are dropped, so a slow earlier request
		// cannot replace the current chart.
		if (loader.getId() == tickerCategory){
			setData(data);
		}
	}

	@Override
	public void onLoaderReset(Loader<List<Ticker>> arg0) {

	}
	
	public void setData(List<Ticker> data) {
		progress.setVisibility(View.INVISIBLE);
		// A chart needs at least two points; null, empty or single-item results show the no-graph
		// text instead.
		if (data == null || data.size() <= 1) {
			noneGraphic.setVisibility(View.VISIBLE);
		} else {
			initChart(data);
			if (min != null){
				min.setText(String.format("%.3f", yMin));
				max.setText(String.format("%.3f", yMax));
			}
		}
	}
	
	protected void initChart(List<Ticker> data){
		float density = getResources().getDisplayMetrics().density;
		XYSeries serie = new XYSeries("");
		
		long xMax = 0;
		long xMin = Long.MAX_VALUE;
		 // The extremes start at 0 and Double.MAX_VALUE, so if every close is negative yMax stays
		 // 0.
		 yMax = 0;
		 yMin = Double.MAX_VALUE;
		
		for (Ticker dat : data){
			long time = dat.getPubDate().getTime();
			if (time > xMax)
				xMax = time;
			if (time < xMin)
				xMin = time;
			if (dat.getClose() > yMax)
				yMax = dat.getClose();
			if (dat.getClose() < yMin)
				yMin = dat.getClose();
			// X is the publish time in milliseconds, and Y is the close price.
			serie.add(time, dat.getClose());
		}
		double dx = xMax - xMin;
		double dy = yMax - yMin;

		XYMultipleSeriesDataset dataset = new XYMultipleSeriesDataset();
		dataset.addSeries(serie);
		XYSeriesRenderer xyRenderer = new XYSeriesRenderer();
		xyRenderer.setFillBelowLine(true);
		xyRenderer.setFillBelowLineColor(0xFFADDFC6);
		xyRenderer.setColor(0xFF4CB984);
		xyRenderer.setLineWidth(3 * getResources().getDisplayMetrics().density);
		
		XYMultipleSeriesRenderer graphRenderer = new XYMultipleSeriesRenderer();
		graphRenderer.addSeriesRenderer(xyRenderer);
		graphRenderer.setApplyBackgroundColor(true);
		graphRenderer.setBackgroundColor(0xFFEDF8F2);
		graphRenderer.setMarginsColor(0xFFFFFFFF);
		graphRenderer.setAntialiasing(true);
		
		int[] margins = graphRenderer.getMargins();
		// achartengine orders margins as top, left, bottom, right, so this sets the left margin
		// from a dimension and the right margin to zero.
		margins[1] = getResources().getDimensionPixelSize(R.dimen.graphic_leftMargin);
		margins[3] = 0;
		graphRenderer.setMargins(margins);
		
		graphRenderer.setShowLegend(false);
		graphRenderer.setXLabelsAlign(Paint.Align.RIGHT);
		graphRenderer.setYLabelsAlign(Paint.Align.RIGHT);
		if (min != null && !isTablet){
			graphRenderer.setPanEnabled(false, false);
			graphRenderer.setZoomEnabled(false, false);
		}
		graphRenderer.setXLabelsColor(0xFF7C8480);						
		graphRenderer.setYLabelsColor(0, 0xFF7C8480);
		graphRenderer.setLabelsTextSize(getResources().getDimensionPixelSize(R.dimen.graphic_legend_textSize));
		graphRenderer.setYLabels(10);
		// Zero automatic X labels leaves only the text labels added by generateLabels.
		graphRenderer.setXLabels(0);
		graphRenderer.setInScroll(true);
		// Adds headroom of 30% of the price range above the maximum. For example, closes from 100
		// to 110 put the axis top at 113.
		graphRenderer.setYAxisMax(yMax + 0.3 * dy);
		
		// Panning is limited to the exact bounds of the data.
		graphRenderer.setPanLimits(new double[]{xMin, xMax, yMin, yMax});
		
		int labelCount = 0;
		LabelGenerator labelGenerator = null;
		// The month chart gets 6 evenly spaced day-and-month labels. The year chart gets month
		// names only: 12 labels when the layout has no min view, otherwise 8.
		if (tickerCategory == 1){
			labelCount = 6;
			labelGenerator = monthPeriod;
		}else if (tickerCategory == 2){
			if (min == null){
				labelCount = 12;
			}else{
				labelCount = 8;
			}
			labelGenerator = yearPeriod;
		}
		
		generateLabels(labelCount, xMax, xMin, labelGenerator, graphRenderer);
		chartLayout.removeView(chart);
		chart = ChartFactory.getLineChartView(this, dataset, graphRenderer);
		// Consuming every touch means the chart itself never reacts to gestures.
		chart.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return true;
			}
		});
		
		
		chartLayout.addView(chart);
	}
	
	/**
	 * Adds countLabels evenly spaced labels from valueMin and one more at valueMax. The step comes
	 * from long division, so the remainder is dropped. For example, a 30-day span of 2,592,000,000
	 * ms with 6 labels gives a 5-day step, with labels at days 0, 5, 10, 15, 20 and 25 plus one at
	 * the end.
	 */
	public void generateLabels(int countLabels, long valueMax, long valueMin, LabelGenerator labelGenerator, XYMultipleSeriesRenderer rend){
		long time = valueMax - valueMin;
		double stp = time / countLabels;
		Calendar cal = new GregorianCalendar();
		for (int i=0; i<countLabels; i++){
			double x = valueMin + i * stp;
			cal.setTimeInMillis((long) x);
			rend.addXTextLabel(x, labelGenerator.generate(cal));
			
		}
		cal.setTimeInMillis(valueMax);
		rend.addXTextLabel(valueMax, labelGenerator.generate(cal));
	}
	
	/**
	 * Short month names, indexed by Calendar.MONTH from 0 for January to 11 for December.
	 */
	private String[] months = {"янв", "фев", "март", "апр", "май", "июнь", "июль", "авг", "сен", "окт", "нояб", "дек"};
	
	private interface LabelGenerator{
		public String generate(Calendar time);
	}
	
	/**
	 * Gives "day month" text, for example "5 март" for the fifth of March.
	 */
	private LabelGenerator monthPeriod = new LabelGenerator() {
		@Override
		public String generate(Calendar time) {
			int month = time.get(Calendar.MONTH)+1;
			String smonth = months[time.get(Calendar.MONTH)];
			String res = String.valueOf(time.get(Calendar.DAY_OF_MONTH) + " " + smonth);
			
			return res;
		}
	};
	/**
	 * Gives only the month name, for example "окт" for any day in October.
	 */
	private LabelGenerator yearPeriod = new LabelGenerator() {
		@Override
		public String generate(Calendar time) {
			return months[time.get(Calendar.MONTH)];
		}
	};
}
