/*
 * Turns chart Y-axis offsets back into prices with two decimals.
 */
package ru.valvario.news.starter.view.ticker_screen.tabs

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter
import ru.valvario.news.starter.model.ticker.TickerGraphPoint

class YValueFormatter(
    val points: List<TickerGraphPoint>
): ValueFormatter() {

    override fun getAxisLabel(value: Float, axis: AxisBase?): String {
        // Adds back the first point's value: offset 2.5 with first value 100.0 gives 102.50, and
        // an empty list adds zero.
        val relativePrice = (value + (points.firstOrNull()?.value ?: 0.0))
        return String.format("%.2f", relativePrice)
    }
}
