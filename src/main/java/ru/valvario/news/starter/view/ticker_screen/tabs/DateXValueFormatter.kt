/*
 * Turns chart x-axis positions into date labels by reading each position as an index into points,
 * with the time span from first to last point choosing labels from hours up to years.
 */
package ru.valvario.news.starter.view.ticker_screen.tabs

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter
import ru.valvario.news.starter.model.ticker.TickerGraphPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DateXValueFormatter(val points: List<TickerGraphPoint>) : ValueFormatter() {

    /**
     * Each formatter is built once per instance and reused for every label; the Russian locale
     * sets month names.
     */
    private val hoursFormatter = SimpleDateFormat("HH:mm", Locale("ru"))
    private val dayOfMonthFormatter = SimpleDateFormat("d MMM", Locale("ru"))
    private val monthOfYearFormatter = SimpleDateFormat("MMM", Locale("ru"))
    private val allPeriodFormatter = SimpleDateFormat("yyyy", Locale("ru"))

    override fun getAxisLabel(value: Float, axis: AxisBase?): String {
        // Fractional positions truncate, so 2.7 labels point 2; an index at or past the list end
        // gets an empty label.
        val i = value.toInt()
        return if (i < points.size) {
            val timePeriod = points.last().timestampMillis - points.first().timestampMillis
            with(Date(points[i].timestampMillis)) {
                when {
                    // Branches are tried in order, so a 3-day span (259_200_000 ms) misses this
                    // band and gets "d MMM".
                    timePeriod in 0L..172_800_000 -> hoursFormatter.format(this) // 1-2 дня
                    timePeriod in 0..1_209_600_000 -> dayOfMonthFormatter.format(this) // <1-2 недели
                    timePeriod in 604_800_000..3_628_800_000 -> dayOfMonthFormatter.format(this) // >1-2 недели
                    timePeriod in 0..12_096_000_000 -> monthOfYearFormatter.format(this) // 4 недели - 5 месяцев
                    timePeriod in 0..33_264_000_000 -> monthOfYearFormatter.format(this) // 5-11 месяцев
                    else -> allPeriodFormatter.format(this) // >11 месяцев
                }
            }
        } else ""
    }

}
