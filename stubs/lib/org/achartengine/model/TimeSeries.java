// Stand-in for the AChartEngine charting library (org.achartengine), which the registry here does not
// serve. Only the members the old app calls; a series whose x values are times (milliseconds).
package org.achartengine.model;

import java.util.Date;

public class TimeSeries extends XYSeries {

	public TimeSeries(String title) {
		super(title);
	}

	public synchronized void add(Date x, double y) {
		add(x.getTime(), y);
	}
}
