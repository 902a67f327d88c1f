/*
 * Listens for chart selections and copies the touched point into the shared selectedValue and
 * selectedDate states, turning the marker on; clearing the selection restores both from the latest
 * info data and hides the marker. Graph and info are read through nested states at callback time,
 * so the newest data is always used.
 */
package ru.valvario.news.starter.view.ticker_screen.tabs

import androidx.compose.runtime.MutableState
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import ru.valvario.news.starter.model.ticker.TickerGraphPoint
import ru.valvario.news.starter.model.ticker.TickerInfoData

class TradesTickerTabTradesTickerTabClosure1x3x1x1x1 internal constructor(private val selectedValue: MutableState<Double?>, private val selectedDate: MutableState<Long?>, private val chart: LineChart, private val graphDelegate: MutableState<MutableState<List<TickerGraphPoint>>>, private val infoDelegate: MutableState<MutableState<TickerInfoData?>>) :
    OnChartValueSelectedListener {
    override fun onValueSelected(e: Entry, h: Highlight) {
        // Entry y is stored relative to the first graph point
        selectedValue.value = e.y.toDouble() + graphDelegate.value.value?.first()?.value!!
        // The entry's x is used as the index into the graph point list.
        selectedDate.value = graphDelegate.value.value?.get(e.x.toInt())!!.timestampMillis
        chart.setDrawMarkers(true)
    }

    override fun onNothingSelected() {
        selectedValue.value = infoDelegate.value.value?.price
        selectedDate.value = infoDelegate.value.value?.timestamp
        chart.setDrawMarkers(false)
    }

}
