/*
 * Turns x-axis positions, used as indexes into the point list, into time or date labels whose
 * detail depends on the whole list's time span. getAxisLabel truncates the float to an index,
 * converts that point's timestamp to the system default time zone and picks a format by testing
 * the span against the companion ranges in order.
 */
package ru.valvario.tickers.ui.chart

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter
import kotlin.ranges.ClosedRange
import kotlin.time.Duration
import kotlin.time.Duration.Companion.days
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import ru.valvario.core.time.DateTimeFormat
import ru.valvario.core.time.format
import ru.valvario.tickers.domain.model.TickerGraphPoint

class ChartXValueFormatter(
    private val points: List<TickerGraphPoint>,
) : ValueFormatter() {
    override fun getAxisLabel(
        value: Float,
        axis: AxisBase?,
    ): String {
        val index = value.toInt()
        // A non-negative index past the end, including any index on an empty list, yields a blank
        // label before first() or last() is reached.
        return if (index >= points.size) {
            ""
        } else {
            val range = points.last().timestamp - points.first().timestamp
            val timestamp =
                points[index].timestamp.toLocalDateTime(
                    TimeZone.currentSystemDefault()
                )
            // The ranges overlap, so the first match wins: a 30-day span misses 0..2 and 0..14
            // days but hits 7..42 days and gets DateAndMonth, 100 days gets MonthOnly, and 400
            // days or a negative span falls through to YearOnly.
            when (range) {
                in From0To2DaysRange -> {
                    timestamp.format(DateTimeFormat.ShortTimeWithoutSeconds)
                }

                in From0to2WeeksRange -> {
                    timestamp.format(DateTimeFormat.DateAndMonth)
                }

                in From1WeekTo6WeeksRange -> {
                    timestamp.format(DateTimeFormat.DateAndMonth)
                }

                in From0To20WeeksRange -> {
                    timestamp.format(DateTimeFormat.MonthOnly)
                }

                in From0To55WeeksRange -> {
                    timestamp.format(DateTimeFormat.MonthOnly)
                }

                else -> {
                    timestamp.format(DateTimeFormat.YearOnly)
                }
            }
        }
    }

    companion object {
        private val From0To2DaysRange: ClosedRange<Duration> = 0.days..2.days
        private val From0to2WeeksRange: ClosedRange<Duration> = 0.days..14.days
        private val From1WeekTo6WeeksRange: ClosedRange<Duration> = 7.days..42.days
        private val From0To20WeeksRange: ClosedRange<Duration> = 0.days..140.days
        private val From0To55WeeksRange: ClosedRange<Duration> = 0.days..385.days
    }
}
