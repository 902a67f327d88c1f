/*
 * Chart that draws the inherited TimeChart into the top three quarters of its area, volume bars
 * from datasetBar into the bottom quarter, and then an optional vertical marker across the full
 * height. All three map x with the same side margins from mRenderer, so bars line up under the
 * price points. setContext multiplies label sizes by density each time it is called, so it belongs
 * before the first draw and only once.
 */
package ru.valvario.news.starter.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import org.achartengine.chart.TimeChart;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.XYMultipleSeriesRenderer;

/**
 * The quotation chart: the price line over the upper three quarters and the volumes as bars
 * below, on the same x axis (point index). A vertical line marks the last point of the previous
 * day (indexChangedDay, -1 for none); twoDigitsChart gives the price labels two decimals.
 */
public class RBCTimeChart extends TimeChart
{
	private static final long serialVersionUID = 1L;

	/**
	 * Read by getLabel: 73.456 is printed as 73.46 when set and as 73 when not.
	 */
	public boolean twoDigitsChart;

	protected final XYMultipleSeriesDataset datasetBar;
	protected final XYMultipleSeriesRenderer rendererBar;
	/**
	 * An x value of series 0 at which the marker is drawn. Any negative value means no marker.
	 */
	protected int indexChangedDay = -1;
	/**
	 * Stays 1 until setContext runs, so the marker stroke is 1 px until then.
	 */
	protected float density = 1;

	public RBCTimeChart(XYMultipleSeriesDataset dataset, XYMultipleSeriesDataset datasetBar,
			XYMultipleSeriesRenderer renderer, XYMultipleSeriesRenderer rendererBar)
	{
		super(dataset, renderer);
		this.datasetBar = datasetBar;
		this.rendererBar = rendererBar;
	}

	public void setContext(Context context)
	{
		density = context.getResources().getDisplayMetrics().density;
		mRenderer.setLabelsTextSize(mRenderer.getLabelsTextSize() * density);
		rendererBar.setLabelsTextSize(rendererBar.getLabelsTextSize() * density);
	}

	public void setIndexChangedDay(int indexChangedDay)
	{
		this.indexChangedDay = indexChangedDay;
	}

	@Override
	protected String getLabel(double value)
	{
		return String.format(twoDigitsChart ? "%.2f" : "%.0f", value);
	}

	@Override
	public void draw(Canvas canvas, int x, int y, int width, int height, Paint paint)
	{
		// Integer arithmetic: a height of 401 gives 300 px for prices, and the remaining 101 px go
		// to the volumes.
		int priceHeight = height * 3 / 4;
		super.draw(canvas, x, y, width, priceHeight, paint);
		drawVolumes(canvas, x, y + priceHeight, width, height - priceHeight, paint);
		if (indexChangedDay >= 0 && mDataset.getSeriesCount() > 0)
		{
			XYSeries s = mDataset.getSeriesAt(0);
			int[] m = mRenderer.getMargins();
			// getMargins is ordered top, left, bottom, right, so m[1] and m[3] are the side
			// insets.
			int left = x + m[1], right = x + width - m[3];
			// Needs at least two points with distinct x values, since otherwise the x span below
			// would be zero.
			if (s.getItemCount() > 1 && s.getMaxX() > s.getMinX())
			{
				// Maps x linearly to pixels. With minX 0, maxX 100, index 25, left 10 and right
				// 410, px = 10 + 25 * 400 / 100 = 110.
				float px = (float) (left + (indexChangedDay - s.getMinX()) * (right - left) / (s.getMaxX() - s.getMinX()));
				paint.setColor(mRenderer.getAxesColor());
				paint.setStrokeWidth(density);
				canvas.drawLine(px, y + m[0], px, y + height - m[2], paint);
				// The paint belongs to the caller, so its stroke width is reset after drawing the
				// marker.
				paint.setStrokeWidth(1);
			}
		}
	}

	private void drawVolumes(Canvas canvas, int x, int y, int width, int height, Paint paint)
	{
		if (datasetBar.getSeriesCount() == 0)
			return;
		XYSeries s = datasetBar.getSeriesAt(0);
		if (s.getItemCount() == 0)
			return;
		int[] m = mRenderer.getMargins();
		int left = x + m[1], right = x + width - m[3], bottom = y + height - m[2];
		// NaN means the renderer sets no bound, so bars start at 0 and reach up to the series
		// maximum.
		double minY = Double.isNaN(rendererBar.getYAxisMin()) ? 0 : rendererBar.getYAxisMin();
		double maxY = Double.isNaN(rendererBar.getYAxisMax()) ? s.getMaxY() : rendererBar.getYAxisMax();
		// Clamped to 1 so that a single bar, or bars that all share one x, avoid a division by
		// zero; such bars are drawn at the left edge.
		double spanX = Math.max(1, s.getMaxX() - s.getMinX());
		double spanY = maxY > minY ? maxY - minY : 1;
		// Each bar takes 80% of an even slot, with a minimum of 1 px. With 400 px and 9 items the
		// slot is 40 px and each bar is 32 px wide.
		float barWidth = Math.max(1, (right - left) / (float) (s.getItemCount() + 1) * 0.8f);
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(rendererBar.getSeriesRendererCount() > 0 ? rendererBar.getSeriesRendererAt(0).getColor() : mRenderer.getAxesColor());
		for (int k = 0; k < s.getItemCount(); k++)
		{
			float px = (float) (left + (s.getX(k) - s.getMinX()) * (right - left) / spanX);
			// Scales against height - m[2]. Math.min below turns a value under minY into a bar of
			// zero height rather than one drawn below the baseline.
			float py = (float) (bottom - (s.getY(k) - minY) * (height - m[2]) / spanY);
			canvas.drawRect(px - barWidth / 2, Math.min(py, bottom), px + barWidth / 2, bottom, paint);
		}
	}
}
