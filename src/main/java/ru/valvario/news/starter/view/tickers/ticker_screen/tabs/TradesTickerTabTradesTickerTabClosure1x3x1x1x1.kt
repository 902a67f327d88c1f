package ru.valvario.news.starter.view.tickers.ticker_screen.tabs

import androidx.compose.runtime.MutableState
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import kotlin.collections.first
import ru.valvario.news.starter.model.ticker.TickerGraphPoint
import ru.valvario.news.starter.model.ticker.TickerInfoData

/**
 * Обработчик событий выбора данных в графике тикера
 */
class TradesTickerTabTradesTickerTabClosure1x3x1x1x1 internal constructor(
    private val selectedValue: MutableState<Double?>,
    private val selectedDate: MutableState<Long?>,
    private val chart: LineChart,
    private val graphDelegate: MutableState<MutableState<List<TickerGraphPoint>>>,
    private val infoDelegate: MutableState<MutableState<TickerInfoData?>>
) : OnChartValueSelectedListener {

    /**
     * Вызывается при выборе данных, фиксирует выбранное значение и выбранную дату - для вывода их в
     * соответствющие поля
     */
    override fun onValueSelected(point: Entry, index: Highlight) {
        // Chart y values are stored as offsets from the first graph point, so the first point's
        // value is added back. For example, a first value of 100 and y = 5 show 105.
        selectedValue.value = point.y.toDouble() + graphDelegate.value.value?.first()?.value!!

        // The entry's x is used as an index into the graph point list, so x must match the point's
        // position in that list.
        selectedDate.value = graphDelegate.value.value?.get(point.x.toInt())!!.timestampMillis

        chart.setDrawMarkers(true)
    }

    /**
     * Вызывается, когда выбор снят, фиксирует актуальную (не в момент выбора) цену и дату
     * для вывода их в соответствющие поля
     */
    override fun onNothingSelected() {
        // Restores the current quote from the ticker info. If that info is not loaded, both fields
        // become null.
        selectedValue.value = infoDelegate.value.value?.price
        selectedDate.value = infoDelegate.value.value?.timestamp
        chart.setDrawMarkers(false)
    }
}
