/*
 * Draws an analog clock face showing the current time shifted by a whole number of hours, scaled
 * to the view's width. Each instance registers itself with ClockManager during setup. That
 * manager's thread repaints each clock about once a second, so onDraw rereads the time on every
 * frame.
 */
package ru.valvario.news.starter.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Calendar;

import ru.valvario.news.starter.R;

public class Clock extends View {

	private Paint redColor;
	private Paint whiteColor;
	
	/**
	 * Static, so every Clock shares one background color, and each setup call overwrites it with
	 * the same resource value.
	 */
	public static int backgroundColor;

	private Calendar calendar;
	private int hourOffsetInMs;

	public Clock(Context context, int hourOffset) {
		super(context);
		setup(hourOffset);
	}

	public Clock(Context context, AttributeSet attrs) {
		super(context, attrs);
		setup(0);
	}

	public void setHourOffset(int offset) {
		// Hours become milliseconds to add to the system time, e.g. an offset of 3 gives
		// 10,800,000.
		hourOffsetInMs = offset * 3600 * 1000;
	}

	protected void setup(int hourOffset) {

		backgroundColor = getResources().getColor(R.color.widget_back);

		redColor = new Paint();
		redColor.setColor(0xffdf4655);
		redColor.setAntiAlias(true);

		whiteColor = new Paint();
		whiteColor.setColor(0xffffffff);
		whiteColor.setAntiAlias(true);

		calendar = Calendar.getInstance();
		setHourOffset(hourOffset);

		ClockManager.getInstance().addClock(this);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int ms;
		int s;
		int m;
		int h;

		calendar.setTimeInMillis(System.currentTimeMillis() + hourOffsetInMs);

		canvas.drawColor(backgroundColor);

		// the dial is drawn in a 110x110 coordinate space
		float k = (float) getWidth() / (float) 110;
		canvas.scale(k, k);

		float step = 0;

		// Twelve hour marks, each rotated a further 30 degrees about the dial center at (55, 55).
		for (int i = 0; i < 12; i++) {
			canvas.save();
			canvas.rotate(step, 55, 55);
			canvas.drawRect(53.4F, 3, 56.6F, 14, whiteColor);
			canvas.restore();

			step += 30;
		}

		ms = calendar.get(Calendar.MILLISECOND);
		s = calendar.get(Calendar.SECOND);
		m = calendar.get(Calendar.MINUTE);
		h = calendar.get(Calendar.HOUR_OF_DAY);

		canvas.save();
		// The hour hand also advances half a degree per minute, e.g. 14:30 gives 420 + 15 = 435
		// degrees, which lands halfway between the 2 and 3 marks.
		canvas.rotate((h * 30 + (0.5f) * m), 55, 55);
		canvas.drawRect(52.7F, 25, 57.3F, 63, whiteColor);
		canvas.restore();

		canvas.save();
		// The minute hand moves a tenth of a degree per second, while the second hand below jumps
		// in whole 6-degree steps.
		canvas.rotate((m * 6 + (0.1f) * s), 55, 55);
		canvas.drawRect(52.7F, 11, 57.3F, 63, whiteColor);
		canvas.restore();

		canvas.save();
		canvas.rotate((s * 6), 55, 55);
		canvas.drawRect(54.4F, 5, 55.6F, 63, redColor);
		canvas.restore();

		canvas.drawCircle(55, 55, 2, redColor);
	}
}
