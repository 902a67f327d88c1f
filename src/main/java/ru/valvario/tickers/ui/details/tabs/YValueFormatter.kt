/*
 * Turns offset axis values back into labels: it adds the first point's value (0.0 if there is
 * none) and uses two decimals, so 1.5 over 100.0 gives "101.50".
 */
package ru.valvario.tickers.ui.details.tabs

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter

import ru.valvario.tickers.domain.model.TickerGraphPoint

class YValueFormatter(val points: List<TickerGraphPoint>): ValueFormatter() {
    override fun getAxisLabel(value: Float, axis: AxisBase?): String {
        return String.format("%.2f", value + (points.firstOrNull()?.value ?: 0.0))
    }
}
