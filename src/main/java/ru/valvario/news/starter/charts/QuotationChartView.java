/*
 * A panel that inflates the quotation chart layout and hands its child widgets to
 * QuotationChartController through package fields. A downward swipe of more than half the view's
 * height asks the controller to hide the chart. setEnabled also switches the three timespan
 * buttons, which is how the controller blocks them during loading.
 */
package ru.valvario.news.starter.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Scroller;
import android.widget.TextView;

import ru.valvario.news.starter.R;

public class QuotationChartView extends LinearLayout
{
	private static final String LOGTAG = QuotationChartView.class.getName();

	/**
	 * Set by the controller's constructor through setController; a scroll gesture calls it, so it
	 * must be set before touches arrive.
	 */
	QuotationChartController controller;

	public RadioGroup rgTimespan;
	TextView txtTitle;
	TextView txtPercent;
	TextView txtAbs;
	TextView txtValue;
	LinearLayout viewChart;
	TextView txtEmpty;
	View progress;
	public RadioButton rbDay;
	public RadioButton rbMonth;
	RadioButton rbYear;
	LinearLayout l1;
	LinearLayout l2;

	private final GestureDetector gestureDetector;
	private final Scroller scroller;

	public QuotationChartView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		// The widget fields stay null until doInflate runs; both constructors call it first.
		doInflate(context);

		gestureDetector = new GestureDetector(context, new MyGestureListener());
		scroller = new Scroller(context);
	}

	public QuotationChartView(Context context)
	{
		super(context);
		doInflate(context);

		gestureDetector = new GestureDetector(context, new MyGestureListener());
		scroller = new Scroller(context);
	}

	public void setController(QuotationChartController control)
	{
		controller = control;
	}

	public void doInflate(Context context)
	{
		inflate(context, R.layout.view_quotation_chart, this);

		txtPercent = (TextView) findViewById(R.id.quotTxtDeltaPercent);
		txtAbs = (TextView) findViewById(R.id.quotTxtValueAbs);
		txtValue = (TextView) findViewById(R.id.value);
		txtTitle = (TextView) findViewById(R.id.txtQuotationDetailsTitle);
		rgTimespan = (RadioGroup) findViewById(R.id.rgQuotationDetailsTimespan);
		viewChart = (LinearLayout) findViewById(R.id.chartQuotationDetails);
		progress = findViewById(R.id.chartQuotationProgress);
		txtEmpty = (TextView) findViewById(R.id.chartQuotationTextEmpty);
		rbDay = (RadioButton) findViewById(R.id.rbQuotationDetailsTimespanDay);
		rbMonth = (RadioButton) findViewById(R.id.rbQuotationDetailsTimespanMonth);
		rbYear = (RadioButton) findViewById(R.id.rbQuotationDetailsTimespanYear);
		l1 = (LinearLayout) findViewById(R.id.linearLayout1);
		l2 = (LinearLayout) findViewById(R.id.linearLayout1);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		// Always returning true makes the view consume every touch, so the detector receives the
		// full gesture from its down event.
		if (gestureDetector.onTouchEvent(event))
		{
			// the gesturedetector detected a single/double tap _or_ a long
			// press, or scroll/fling
		}
		return true;
	}

	private class MyGestureListener extends GestureDetector.SimpleOnGestureListener
	{

		@Override
		public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY)
		{
			// e1 is the first down event. With height 400, a drag 210 px below it exceeds 200 and
			// hides the chart; each later scroll event past that point calls hideChart again.
			if (e2.getY() - e1.getY() > getHeight() / 2)
			{
				controller.hideChart();
			}
			return true;
		}
	}

	@Override
	public void computeScroll()
	{
		// Applies the scroller's current offset each frame while it is still running, and reports
		// the change to onScrollChanged only when the position actually moved.
		if (scroller.computeScrollOffset())
		{
			int oldX = getScrollX();
			int oldY = getScrollY();
			int x = scroller.getCurrX();
			int y = scroller.getCurrY();

			scrollTo(x, y);
			if (oldX != getScrollX() || oldY != getScrollY())
			{
				onScrollChanged(getScrollX(), getScrollY(), oldX, oldY);
			}

			postInvalidate(); // Keep on drawing until the animation has
								// finished.
		}
	}

	@Override
	public void setEnabled(boolean enabled)
	{
		super.setEnabled(enabled);
		rbDay.setEnabled(enabled);
		rbMonth.setEnabled(enabled);
		rbYear.setEnabled(enabled);
	}

}
