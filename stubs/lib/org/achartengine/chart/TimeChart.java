// Stand-in for the AChartEngine charting library (org.achartengine), which the registry here does not
// serve. Only the members the old app calls; a line chart whose x values are times, labelled in a date format.
package org.achartengine.chart;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.renderer.XYMultipleSeriesRenderer;

public class TimeChart extends LineChart {

	private String mDateFormat;

	public TimeChart(XYMultipleSeriesDataset dataset, XYMultipleSeriesRenderer renderer) {
		super(dataset, renderer);
	}

	public String getDateFormat() {
		return mDateFormat;
	}

	public void setDateFormat(String format) {
		mDateFormat = format;
	}

	@Override
	protected String getXLabel(double value) {
		// Unset format gives the default pattern; AChartEngine picks date or time style by span.
		SimpleDateFormat format = mDateFormat != null ? new SimpleDateFormat(mDateFormat) : new SimpleDateFormat();
		return format.format(new Date(Math.round(value)));
	}
}
