// Stand-in for the AChartEngine charting library (org.achartengine), which the registry here does not
// serve. Only the members the old app calls; one series of (x, y) points.
package org.achartengine.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class XYSeries implements Serializable {

	private final String mTitle;
	private final List<double[]> mPoints = new ArrayList<double[]>();
	private double mMinX = Double.MAX_VALUE, mMaxX = -Double.MAX_VALUE;
	private double mMinY = Double.MAX_VALUE, mMaxY = -Double.MAX_VALUE;

	public XYSeries(String title) {
		mTitle = title;
	}

	public String getTitle() {
		return mTitle;
	}

	public synchronized void add(double x, double y) {
		mPoints.add(new double[] {x, y});
		mMinX = Math.min(mMinX, x);
		mMaxX = Math.max(mMaxX, x);
		mMinY = Math.min(mMinY, y);
		mMaxY = Math.max(mMaxY, y);
	}

	public synchronized int getItemCount() {
		return mPoints.size();
	}

	public synchronized double getX(int index) {
		return mPoints.get(index)[0];
	}

	public synchronized double getY(int index) {
		return mPoints.get(index)[1];
	}

	public double getMinX() {
		return mMinX;
	}

	public double getMaxX() {
		return mMaxX;
	}

	public double getMinY() {
		return mMinY;
	}

	public double getMaxY() {
		return mMaxY;
	}
}
