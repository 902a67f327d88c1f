/*
 * Formats Y-axis labels by adding the first graph point's value back to each axis value, so the
 * chart can plot offsets while labels show full values.
 */
package ru.valvario.news.starter.view.tickers.ticker_screen.tabs

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter
import ru.valvario.news.starter.model.ticker.TickerGraphPoint

class YValueFormatter(val points: List<TickerGraphPoint>) : ValueFormatter() {
    override fun getAxisLabel(value: Float, axis: AxisBase?): String {
        // First point 100.0 and axis value 2.5 give "102.50"; with no points, 0.0 is added.
        return String.format("%.2f", value + (points.firstOrNull()?.value ?: 0.0))
    }
}
