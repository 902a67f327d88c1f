/*
 * Compound view that shows a date as a day-of-week line and a "day month year" line, both drawn in
 * a colour the caller supplies. Each constructor inflates the same layout, and render must be
 * called afterwards to fill in the text.
 */
package ru.valvario.news.starter;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Date;

public class DayTodayView extends FrameLayout {

    private TextView txtCity;
    private TextView txtDayOfWeek;
    private TextView txtMonthYear;

    public DayTodayView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        doInflate(context);
    }

    public DayTodayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        doInflate(context);
    }


    public DayTodayView(Context context) {
        super(context);
        doInflate(context);
    }

    private void doInflate(Context context) {
        // Attaches the layout's children to this view, so the two text fields are then found
        // inside it.
        inflate(context, R.layout.view_day_today, this);

        txtDayOfWeek = (TextView) findViewById(R.id.dayTodayTxtDayOfWeek);
        txtMonthYear = (TextView) findViewById(R.id.dayTodayTxtMonthYear);
    }


    public void render(Date date, int color) {

        if (date == null) {
            date = new Date();
        }

        txtDayOfWeek.setTextColor(color);
        txtDayOfWeek.setText(Renderer.dayOfWeek(date));

        txtMonthYear.setTextColor(color);
        // getYear counts from 1900, so 1900 is added back. The trailing "г." abbreviates the
        // Russian word for year.
        txtMonthYear.setText(Renderer.dayOfMonth(date) + " " + Renderer.month(date) + " " + (date.getYear() + 1900) + " г.");
    }
}
