// Stand-in for the AChartEngine charting library (org.achartengine), which the registry here does not
// serve. Only the members the old app calls; a chart of x/y series: background, grid, labels, then each series by drawSeries.
package org.achartengine.chart;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import java.util.Map;

import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;

public abstract class XYChart extends AbstractChart {

	protected XYMultipleSeriesDataset mDataset;
	protected XYMultipleSeriesRenderer mRenderer;

	protected XYChart(XYMultipleSeriesDataset dataset, XYMultipleSeriesRenderer renderer) {
		mDataset = dataset;
		mRenderer = renderer;
	}

	/** The text of a y label. */
	protected String getLabel(double value) {
		// Always one decimal here; AChartEngine writes whole values with no decimal part.
		return String.format("%.1f", value);
	}

	/** The text of an x label where the renderer gives none. */
	protected String getXLabel(double value) {
		return String.valueOf(Math.round(value));
	}

	@Override
	public void draw(Canvas canvas, int x, int y, int width, int height, Paint paint) {
		XYMultipleSeriesRenderer r = mRenderer;
		paint.setAntiAlias(r.isAntialiasing());
		int[] m = r.getMargins();
		int left = x + m[1], top = y + m[0], right = x + width - m[3], bottom = y + height - m[2];
		if (r.getMarginsColor() != 0) {
			paint.setStyle(Paint.Style.FILL);
			paint.setColor(r.getMarginsColor());
			canvas.drawRect(x, y, x + width, y + height, paint);
		}
		if (r.isApplyBackgroundColor()) {
			paint.setStyle(Paint.Style.FILL);
			paint.setColor(r.getBackgroundColor());
			canvas.drawRect(left, top, right, bottom, paint);
		}
		double minX = Double.MAX_VALUE, maxX = -Double.MAX_VALUE, minY = Double.MAX_VALUE, maxY = -Double.MAX_VALUE;
		for (int i = 0; i < mDataset.getSeriesCount(); i++) {
			XYSeries s = mDataset.getSeriesAt(i);
			if (s.getItemCount() == 0)
				continue;
			minX = Math.min(minX, s.getMinX());
			maxX = Math.max(maxX, s.getMaxX());
			minY = Math.min(minY, s.getMinY());
			maxY = Math.max(maxY, s.getMaxY());
		}
		if (!Double.isNaN(r.getYAxisMin()))
			minY = r.getYAxisMin();
		if (!Double.isNaN(r.getYAxisMax()))
			maxY = r.getYAxisMax();
		if (minX > maxX || right <= left || bottom <= top)
			return;
		if (maxX == minX)
			maxX = minX + 1;
		if (maxY == minY)
			maxY = minY + 1;
		double sx = (right - left) / (maxX - minX), sy = (bottom - top) / (maxY - minY);

		paint.setTextSize(r.getLabelsTextSize());
		paint.setStrokeWidth(1);
		// Labels split the range into equal steps; AChartEngine rounds its label values to tidy
		// numbers instead.
		for (int i = 0; i <= r.getYLabels() && r.getYLabels() > 0; i++) {
			double v = minY + (maxY - minY) * i / r.getYLabels();
			float py = (float) (bottom - (v - minY) * sy);
			if (r.isShowGrid()) {
				paint.setColor(r.getAxesColor());
				canvas.drawLine(left, py, right, py, paint);
			}
			if (r.isShowLabels()) {
				paint.setColor(r.getYLabelsColor());
				paint.setTextAlign(r.getYLabelsAlign());
				canvas.drawText(getLabel(v), left - 4, py, paint);
			}
		}
		paint.setTextAlign(r.getXLabelsAlign());
		// Text labels replace the numeric ones here, whereas AChartEngine draws both unless
		// numeric labels are set to zero.
		if (!r.getXTextLabels().isEmpty()) {
			for (Map.Entry<Double, String> e : r.getXTextLabels().entrySet())
				drawXLabel(canvas, paint, (float) (left + (e.getKey() - minX) * sx), top, bottom, e.getValue());
		} else {
			for (int i = 0; i <= r.getXLabels() && r.getXLabels() > 0; i++) {
				double v = minX + (maxX - minX) * i / r.getXLabels();
				drawXLabel(canvas, paint, (float) (left + (v - minX) * sx), top, bottom, getXLabel(v));
			}
		}
		if (r.isShowAxes()) {
			paint.setColor(r.getAxesColor());
			canvas.drawLine(left, bottom, right, bottom, paint);
			canvas.drawLine(left, top, left, bottom, paint);
		}
		for (int i = 0; i < mDataset.getSeriesCount() && i < r.getSeriesRendererCount(); i++) {
			XYSeries s = mDataset.getSeriesAt(i);
			float[] points = new float[s.getItemCount() * 2];
			for (int k = 0; k < s.getItemCount(); k++) {
				points[2 * k] = (float) (left + (s.getX(k) - minX) * sx);
				points[2 * k + 1] = (float) (bottom - (s.getY(k) - minY) * sy);
			}
			drawSeries(canvas, paint, points, r.getSeriesRendererAt(i), bottom);
		}
	}

	private void drawXLabel(Canvas canvas, Paint paint, float px, int top, int bottom, String text) {
		if (mRenderer.isShowGrid()) {
			paint.setColor(mRenderer.getAxesColor());
			canvas.drawLine(px, top, px, bottom, paint);
		}
		if (mRenderer.isShowLabels()) {
			paint.setColor(mRenderer.getXLabelsColor());
			canvas.drawText(text, px, bottom + mRenderer.getLabelsTextSize() * 4 / 3, paint);
		}
	}

	/** Draws one series; points holds x, y pairs in pixels. */
	protected void drawSeries(Canvas canvas, Paint paint, float[] points, XYSeriesRenderer renderer, float bottom) {
		if (points.length < 2)
			return;
		Path path = new Path();
		path.moveTo(points[0], points[1]);
		for (int k = 2; k < points.length; k += 2)
			path.lineTo(points[k], points[k + 1]);
		if (renderer.isFillBelowLine()) {
			Path fill = new Path(path);
			fill.lineTo(points[points.length - 2], bottom);
			fill.lineTo(points[0], bottom);
			fill.close();
			paint.setStyle(Paint.Style.FILL);
			paint.setColor(renderer.getFillBelowLineColor());
			canvas.drawPath(fill, paint);
		}
		paint.setStyle(Paint.Style.STROKE);
		paint.setColor(renderer.getColor());
		paint.setStrokeWidth(renderer.getLineWidth());
		canvas.drawPath(path, paint);
		// Only CIRCLE gets marks; AChartEngine marks points in every style but POINT.
		if (renderer.getPointStyle() == PointStyle.CIRCLE) {
			paint.setStyle(renderer.isFillPoints() ? Paint.Style.FILL : Paint.Style.STROKE);
			for (int k = 0; k < points.length; k += 2)
				canvas.drawCircle(points[k], points[k + 1], mRenderer.getPointSize(), paint);
		}
		paint.setStyle(Paint.Style.FILL);
		paint.setStrokeWidth(1);
	}
}
