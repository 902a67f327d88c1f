// Stand-in for the AChartEngine charting library (org.achartengine), which the registry here does not
// serve. Only the members the old app calls; how one series is drawn.
package org.achartengine.renderer;

import android.graphics.Color;

import java.io.Serializable;

import org.achartengine.chart.PointStyle;

public class XYSeriesRenderer implements Serializable {

	private int mColor = Color.BLUE;
	private float mLineWidth = 1;
	private PointStyle mPointStyle = PointStyle.POINT;
	private boolean mFillPoints;
	private boolean mFillBelowLine;
	private int mFillBelowLineColor = Color.argb(125, 0, 0, 200);

	public int getColor() {
		return mColor;
	}

	public void setColor(int color) {
		mColor = color;
	}

	public float getLineWidth() {
		return mLineWidth;
	}

	public void setLineWidth(float lineWidth) {
		mLineWidth = lineWidth;
	}

	public PointStyle getPointStyle() {
		return mPointStyle;
	}

	public void setPointStyle(PointStyle style) {
		mPointStyle = style;
	}

	public boolean isFillPoints() {
		return mFillPoints;
	}

	public void setFillPoints(boolean fill) {
		mFillPoints = fill;
	}

	public boolean isFillBelowLine() {
		return mFillBelowLine;
	}

	public void setFillBelowLine(boolean fill) {
		mFillBelowLine = fill;
	}

	public int getFillBelowLineColor() {
		return mFillBelowLineColor;
	}

	public void setFillBelowLineColor(int color) {
		mFillBelowLineColor = color;
	}
}
