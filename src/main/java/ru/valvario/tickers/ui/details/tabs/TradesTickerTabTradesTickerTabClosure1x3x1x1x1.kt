/*
 * Bridges MPAndroidChart's selection callbacks to Compose state. Selecting a point writes its
 * absolute value and timestamp and shows markers. Clearing the selection restores the ticker's
 * current price and timestamp and hides markers. Graph and info are read through nested
 * MutableState, so each callback sees the current data.
 */
package ru.valvario.tickers.ui.details.tabs

import androidx.compose.runtime.MutableState

import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener

import ru.valvario.tickers.domain.model.TickerGraphPoint
import ru.valvario.tickers.domain.model.TickerInfoData

class TradesTickerTabTradesTickerTabClosure1x3x1x1x1 internal constructor(
    private val selectedValue: MutableState<Double?>,
    private val selectedDate: MutableState<Long?>,
    private val chart: LineChart,
    private val graphDelegate: MutableState<MutableState<List<TickerGraphPoint>?>>,
    private val infoDelegate: MutableState<MutableState<TickerInfoData?>>,
) : OnChartValueSelectedListener {
    override fun onValueSelected(e: Entry, h: Highlight?) {
        // Chart entries are stored as offsets from the first point's value
        selectedValue.value = e.y.toDouble() + graphDelegate.value.value?.first()?.value!!
        // Entry x serves as the list index, so x = 4.0 reads the fifth point's timestampMillis.
        selectedDate.value = graphDelegate.value.value?.get(e.x.toInt())!!.timestampMillis
        chart.setDrawMarkers(true)
    }

    override fun onNothingSelected() {
        selectedValue.value = infoDelegate.value.value?.price
        selectedDate.value = infoDelegate.value.value?.timestamp
        chart.setDrawMarkers(false)
    }
}
