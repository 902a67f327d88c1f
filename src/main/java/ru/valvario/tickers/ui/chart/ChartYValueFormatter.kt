/*
 * Labels y-axis values as offsets from an optional base point, adding its value, or zero without
 * one, then formatting with 2; a base of 100.0 turns 1.5 into 101.5.
 */
package ru.valvario.tickers.ui.chart

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter
import ru.valvario.tickers.domain.model.TickerGraphPoint
import ru.valvario.tickers.utils.format

class ChartYValueFormatter(
    private val basePoint: TickerGraphPoint?,
) : ValueFormatter() {
    override fun getAxisLabel(
        value: Float,
        axis: AxisBase?,
    ): String = (value + (basePoint?.value ?: 0.00)).format(2)
}
