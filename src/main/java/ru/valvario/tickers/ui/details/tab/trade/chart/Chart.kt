/*
 * Shows a ticker's price history as a line chart by hosting a chart view inside Compose. The
 * factory block builds and styles the chart once: theme colours, hidden left axis and legend, a
 * circle marker, and touch handling that keeps parent containers from stealing drags. The update
 * block reloads data, axis formatters and the selection listener from the current list. Selection
 * callbacks report the absolute price and the timestamp of the tapped point.
 */
package ru.valvario.tickers.ui.details.tab.trade.chart

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.viewinterop.AndroidView

import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.listener.BarLineChartTouchListener
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight

import ru.valvario.tickers.domain.model.TickerGraphPoint
import ru.valvario.uikit.color.getColors

/**
 * Компонент для отрисовки линейной диаграммы
 *
 * @param list изменение тикера в coins за временную метку
 * @param onSelectedValue событие при изменении стоимости конкретной точки
 * @param onSelectedDate событие при изменении даты конкретной точки
 * @param modifier компонент для настройки диаграммы
 */
@Composable
fun Chart(
    list: List<TickerGraphPoint>?,
    onSelectedValue: (Double) -> Unit,
    onSelectedDate: (Long) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Read from the theme during composition and captured by the factory, which styles the axes
    // and the empty-data text with it.
    val darkBlue = getColors().textVariableQuaternary.toArgb()
    AndroidView(
        modifier = modifier,
        factory = { context ->
            LineChart(context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // Only the right axis shows values, formatted relative to the first point by the
                // update block.
                axisLeft.isEnabled = false

                axisRight.run {
                    textColor = darkBlue
                    setDrawGridLines(false)
                    setDrawAxisLine(false)
                }

                xAxis.textColor = darkBlue
                xAxis.enableGridDashedLine(10f, 10f, 0f)

                setBackgroundResource(android.R.color.transparent)
                legend.isEnabled = false       // hide Legend
                xAxis.setDrawAxisLine(false)
                setNoDataText("Данных за этот период нет")
                setNoDataTextColor(darkBlue)

                // Padding
                setMinOffset(0f)
                setExtraTopOffset(2f)
                setExtraLeftOffset(20f)

                description.isEnabled = false
                // The marker is set here but stays hidden until a point is selected.
                marker = CircleMarker(context)

                // interactions
                setScaleEnabled(false)
                setTouchEnabled(true)
                setDrawMarkers(false)
                animateY(1000, Easing.EaseOutBack)

                val matrix = viewPortHandler.matrixTouch
                // The 3f is the drag trigger distance passed to the chart's own touch listener,
                // whose pan and highlight logic still runs through super.onTouch.
                setOnTouchListener(object : BarLineChartTouchListener(this, matrix, 3f) {
                    override fun onTouch(v: View, event: MotionEvent): Boolean {
                        when (event.action) {
                            // While a finger is down or moving, the parent is told not to
                            // intercept, so a scrolling container cannot take over a horizontal
                            // drag along the chart.
                            MotionEvent.ACTION_DOWN -> v.parent.requestDisallowInterceptTouchEvent(
                                true
                            )
                            MotionEvent.ACTION_MOVE -> v.parent.requestDisallowInterceptTouchEvent(
                                true
                            )
                            // On release the parent may intercept touches again.
                            MotionEvent.ACTION_UP -> v.parent.requestDisallowInterceptTouchEvent(
                                false
                            )
                        }
                        return super.onTouch(v, event)
                    }
                })
            }
        },
        update = {
            it.highlightValue(null)
            it.data = LineData(list ?: listOf())
            it.xAxis.valueFormatter = ChartXValueFormatter(list ?: listOf())
            it.axisRight.valueFormatter = ChartYValueFormatter(list?.firstOrNull())
            it.notifyDataSetChanged()
            it.animateY(1000, Easing.EaseOutBack)
            it.invalidate()
            it.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
                override fun onValueSelected(e: Entry, h: Highlight?) {
                    // Entry y is offset from the first point's value, so that value is added back;
                    // for example a first value of 100 and e.y of 5 reports 105.
                    onSelectedValue(e.y.toDouble() + list?.first()?.value!!)
                    // Entry x is used directly as an index into list, so it must match the point's
                    // position.
                    onSelectedDate(list!![e.x.toInt()].timestampMillis)
                    it.setDrawMarkers(true)
                }

                override fun onNothingSelected() {
                    // Hides the marker again when the selection is cleared.
                    it.setDrawMarkers(false)
                }
            })
        }
    )
}

/**
 * Компонент для отрисовки линейной диаграммы
 *
 * @param model модель диаграммы из UI слоя
 * @param modifier компонент для настройки диаграммы
 **/
@Composable
fun Chart(
    model: ChartModel,
    modifier: Modifier = Modifier
) {
    // Unpacks the model into the list-based overload, which does all drawing and event wiring.
    Chart(model.graph, model.onSelectedValue, model.onSelectedDate, modifier)
}
