// Stand-in for the AChartEngine charting library (org.achartengine), which the registry here does not
// serve. Only the members the old app calls; builds chart views.
package org.achartengine;

import android.content.Context;

import org.achartengine.chart.LineChart;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.renderer.XYMultipleSeriesRenderer;

public class ChartFactory {

	/**
	 * Mismatched series and renderer counts don't throw, unlike AChartEngine.
	 */
	public static GraphicalView getLineChartView(Context context, XYMultipleSeriesDataset dataset,
			XYMultipleSeriesRenderer renderer) {
		return new GraphicalView(context, new LineChart(dataset, renderer));
	}
}
