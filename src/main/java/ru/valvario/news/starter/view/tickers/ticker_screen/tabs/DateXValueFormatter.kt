/*
 * Turns a chart x value into an axis label by treating it as an index into the point list. The
 * label's granularity comes from the time span between the first and last point. Spans up to 48
 * hours get clock times, up to 42 days get day and month, up to 385 days get month names, and any
 * other span gets the year.
 */
package ru.valvario.news.starter.view.tickers.ticker_screen.tabs

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import ru.valvario.news.starter.model.ticker.TickerGraphPoint

class DateXValueFormatter(val points: List<TickerGraphPoint>) :  ValueFormatter() {

    /**
     * All four formatters use the Russian locale, so month names come out in Russian.
     */
    private val hoursFormatter = SimpleDateFormat("HH:mm", Locale("ru"))
    private val dayOfMonthFormatter = SimpleDateFormat("d MMM", Locale("ru"))
    private val monthOfYearFormatter = SimpleDateFormat("MMM", Locale("ru"))
    private val allPeriodFormatter = SimpleDateFormat("yyyy", Locale("ru"))

    override fun getAxisLabel(value: Float, axis: AxisBase?): String {

        var label = ""
        val index = value.toInt()

        // A non-negative index at or past the end of the list skips formatting and returns an
        // empty label.
        if (index < points.size) {
            val allPeriodMillis = points.last().timestampMillis - points.first().timestampMillis

            val date = Date(points[index].timestampMillis)

            // Branches are tried in order and the first match wins, with upper bounds inclusive
            // through the +1. A 3-day span is 259,200,000 ms, which exceeds 172,800,000 (48
            // hours), so it falls to the 14-day branch and gets "d MMM".
            if (allPeriodMillis in 0L until 48L*60*60*1000 + 1) {
                //day
                label = hoursFormatter.format(date)
            }

            else if (allPeriodMillis in 0L until 14L*24*60*60*1000 + 1) {
                // week
                label = dayOfMonthFormatter.format(date)
            }

            else if (allPeriodMillis in (7L*24*60*60*1000) until (42L*24*60*60*1000) + 1) {
                //month
                label = dayOfMonthFormatter.format(date)
            }

            else if (allPeriodMillis in 0L until (140L*24*60*60*1000) + 1) {
                //half year
                label = monthOfYearFormatter.format(date)
            }

            else if (allPeriodMillis in 0L until (385L*24*60*60*1000) + 1) {
                //year
                label = monthOfYearFormatter.format(date)
            }

            else {
                //all period
                return allPeriodFormatter.format(date)
            }
        }

        return label
    }

}
