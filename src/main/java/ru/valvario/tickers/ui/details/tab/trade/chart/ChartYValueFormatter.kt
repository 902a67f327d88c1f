/*
 * Axis values are offsets from the base point, so each label adds the base value back and prints
 * two decimals; a null base adds zero.
 */
package ru.valvario.tickers.ui.details.tab.trade.chart

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter

import ru.valvario.tickers.domain.model.TickerGraphPoint
import ru.valvario.tickers.utils.format

class ChartYValueFormatter(
    private val basePoint: TickerGraphPoint?,
) : ValueFormatter() {

    override fun getAxisLabel(value: Float, axis: AxisBase?): String =
        (value + (basePoint?.value ?: 0.0)).format(2)
}
