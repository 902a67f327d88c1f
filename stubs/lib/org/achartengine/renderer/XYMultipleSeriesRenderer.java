// Stand-in for the AChartEngine charting library (org.achartengine), which the registry here does not
// serve. Only the members the old app calls; how a chart and its series are drawn: axis ranges, labels, grid, margins and colours.
package org.achartengine.renderer;

import android.graphics.Color;
import android.graphics.Paint;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class XYMultipleSeriesRenderer implements Serializable {

	private final List<XYSeriesRenderer> mRenderers = new ArrayList<XYSeriesRenderer>();
	private final TreeMap<Double, String> mXTextLabels = new TreeMap<Double, String>();
	private int mXLabels = 5;
	private int mYLabels = 5;
	private double mYAxisMin = Double.NaN;
	private double mYAxisMax = Double.NaN;
	private float mPointSize = 3;
	private int mAxesColor = Color.LTGRAY;
	private int mLabelsColor = Color.LTGRAY;
	private int mXLabelsColor = Color.LTGRAY;
	private int mYLabelsColor = Color.LTGRAY;
	private float mLabelsTextSize = 10;
	private boolean mShowLabels = true;
	private boolean mShowGrid;
	private boolean mShowAxes = true;
	private boolean mShowLegend = true;
	private boolean mAntialiasing = true;
	private boolean mApplyBackgroundColor;
	private int mBackgroundColor = Color.BLACK;
	private int mMarginsColor = Color.TRANSPARENT;
	private int[] mMargins = new int[] {20, 30, 10, 20};
	private Paint.Align mXLabelsAlign = Paint.Align.CENTER;
	private Paint.Align mYLabelsAlign = Paint.Align.RIGHT;
	/**
	 * mInScroll and the pan and zoom settings are only stored; nothing in these stubs reads them,
	 * while AChartEngine's view acts on them.
	 */
	private boolean mInScroll;
	private boolean mPanXEnabled = true, mPanYEnabled = true;
	private boolean mZoomXEnabled = true, mZoomYEnabled = true;
	private double[] mPanLimits;

	public void addSeriesRenderer(XYSeriesRenderer renderer) {
		mRenderers.add(renderer);
	}

	public int getSeriesRendererCount() {
		return mRenderers.size();
	}

	public XYSeriesRenderer getSeriesRendererAt(int index) {
		return mRenderers.get(index);
	}

	public void addXTextLabel(double x, String text) {
		mXTextLabels.put(x, text);
	}

	/** The older name of addXTextLabel. */
	public void addTextLabel(double x, String text) {
		addXTextLabel(x, text);
	}

	public TreeMap<Double, String> getXTextLabels() {
		return mXTextLabels;
	}

	public int getXLabels() {
		return mXLabels;
	}

	public void setXLabels(int xLabels) {
		mXLabels = xLabels;
	}

	public int getYLabels() {
		return mYLabels;
	}

	public void setYLabels(int yLabels) {
		mYLabels = yLabels;
	}

	public double getYAxisMin() {
		return mYAxisMin;
	}

	public void setYAxisMin(double min) {
		mYAxisMin = min;
	}

	public double getYAxisMax() {
		return mYAxisMax;
	}

	public void setYAxisMax(double max) {
		mYAxisMax = max;
	}

	public float getPointSize() {
		return mPointSize;
	}

	public void setPointSize(float size) {
		mPointSize = size;
	}

	public int getAxesColor() {
		return mAxesColor;
	}

	public void setAxesColor(int color) {
		mAxesColor = color;
	}

	public void setLabelsColor(int color) {
		mLabelsColor = color;
		mXLabelsColor = color;
		mYLabelsColor = color;
	}

	public int getXLabelsColor() {
		return mXLabelsColor;
	}

	public void setXLabelsColor(int color) {
		mXLabelsColor = color;
	}

	public int getYLabelsColor() {
		return mYLabelsColor;
	}

	/**
	 * The scale is ignored and one colour serves all y labels; AChartEngine keeps a colour per
	 * scale.
	 */
	public void setYLabelsColor(int scale, int color) {
		mYLabelsColor = color;
	}

	public float getLabelsTextSize() {
		return mLabelsTextSize;
	}

	public void setLabelsTextSize(float size) {
		mLabelsTextSize = size;
	}

	public boolean isShowLabels() {
		return mShowLabels;
	}

	public void setShowLabels(boolean show) {
		mShowLabels = show;
	}

	public boolean isShowGrid() {
		return mShowGrid;
	}

	public void setShowGrid(boolean show) {
		mShowGrid = show;
	}

	public boolean isShowAxes() {
		return mShowAxes;
	}

	public void setShowAxes(boolean show) {
		mShowAxes = show;
	}

	public boolean isShowLegend() {
		return mShowLegend;
	}

	public void setShowLegend(boolean show) {
		mShowLegend = show;
	}

	public boolean isAntialiasing() {
		return mAntialiasing;
	}

	public void setAntialiasing(boolean antialiasing) {
		mAntialiasing = antialiasing;
	}

	public boolean isApplyBackgroundColor() {
		return mApplyBackgroundColor;
	}

	public void setApplyBackgroundColor(boolean apply) {
		mApplyBackgroundColor = apply;
	}

	public int getBackgroundColor() {
		return mBackgroundColor;
	}

	public void setBackgroundColor(int color) {
		mBackgroundColor = color;
	}

	public int getMarginsColor() {
		return mMarginsColor;
	}

	public void setMarginsColor(int color) {
		mMarginsColor = color;
	}

	/** Top, left, bottom, right, in pixels. */
	public int[] getMargins() {
		return mMargins;
	}

	public void setMargins(int[] margins) {
		mMargins = margins;
	}

	public Paint.Align getXLabelsAlign() {
		return mXLabelsAlign;
	}

	public void setXLabelsAlign(Paint.Align align) {
		mXLabelsAlign = align;
	}

	public Paint.Align getYLabelsAlign() {
		return mYLabelsAlign;
	}

	public void setYLabelsAlign(Paint.Align align) {
		mYLabelsAlign = align;
	}

	public boolean isInScroll() {
		return mInScroll;
	}

	public void setInScroll(boolean inScroll) {
		mInScroll = inScroll;
	}

	public void setPanEnabled(boolean enabledX, boolean enabledY) {
		mPanXEnabled = enabledX;
		mPanYEnabled = enabledY;
	}

	public void setZoomEnabled(boolean enabledX, boolean enabledY) {
		mZoomXEnabled = enabledX;
		mZoomYEnabled = enabledY;
	}

	public void setPanLimits(double[] panLimits) {
		mPanLimits = panLimits;
	}

	public double[] getPanLimits() {
		return mPanLimits;
	}
}
