/*
 * Turns x-axis positions, which are indexes into the point list, into time labels whose
 * granularity follows the time span of the whole series.
 */
package ru.valvario.tickers.ui.details.tab.trade.chart

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter

import ru.valvario.core.time.DateTimeFormat
import ru.valvario.core.time.format
import ru.valvario.core.time.millisecondsToCurrentTimeZoneDateTime
import ru.valvario.tickers.domain.model.TickerGraphPoint

class ChartXValueFormatter(
    private val points: List<TickerGraphPoint>,
) : ValueFormatter() {

    override fun getAxisLabel(value: Float, axis: AxisBase?): String {
        // Truncates the axis position to an index, and positions past the last point get an empty
        // label.
        val index = value.toInt()
        if (index >= points.size) return ""

        val range = points.last().timestampMillis - points.first().timestampMillis
        val dateTime = points[index].timestampMillis.millisecondsToCurrentTimeZoneDateTime()

        // The first matching range wins: up to 2 days shows time, up to 6 weeks shows day and
        // month, up to 385 days shows month, and longer or negative spans fall through to year.
        // For example, a 30-day span matches the 7–42 day branch.
        when (range) {
            in (0L..2 * 24 * 60 * 60 * 1000L) ->
                return dateTime.format(DateTimeFormat.ShortTimeWithoutSeconds)
            in (0L..2 * 7 * 24 * 60 * 60 * 1000L) ->
                return dateTime.format(DateTimeFormat.DateAndMonth)
            in (7 * 24 * 60 * 60 * 1000L..6 * 7 * 24 * 60 * 60 * 1000L) ->
                return dateTime.format(DateTimeFormat.DateAndMonth)
            in (0L..20 * 7 * 24 * 60 * 60 * 1000L) ->
                return dateTime.format(DateTimeFormat.MonthOnly)
            in (0L..385 * 24 * 60 * 60 * 1000L) ->
                return dateTime.format(DateTimeFormat.MonthOnly)
        }

        return dateTime.format(DateTimeFormat.YearOnly)
    }
}
