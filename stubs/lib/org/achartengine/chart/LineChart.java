// Stand-in for the AChartEngine charting library (org.achartengine), which the registry here does not
// serve. Only the members the old app calls; a chart of series drawn as lines.
package org.achartengine.chart;

import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.renderer.XYMultipleSeriesRenderer;

public class LineChart extends XYChart {

	public LineChart(XYMultipleSeriesDataset dataset, XYMultipleSeriesRenderer renderer) {
		super(dataset, renderer);
	}
}
