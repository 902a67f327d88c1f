/*
 * Hosts an MPAndroidChart LineChart inside Compose and reports the value and time of the point the
 * user touches. The factory block sets up the view once: a hidden left axis, themed right and x
 * axes, no legend or zoom, a CircleMarker hidden until a selection, and a custom touch listener.
 * The update block runs with each new graph. It clears any highlight and rebuilds the data through
 * LineData, which stores each y as the difference from the first point and each x as the point
 * index. It then swaps in the axis formatters and replays the Y animation. Its selection listener
 * reverses that mapping for the callbacks.
 */
package ru.valvario.tickers.ui.chart

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.viewinterop.AndroidView
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.BarLineChartTouchListener
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import kotlin.time.Instant
import ru.valvario.tickers.domain.model.TickerGraphPoint
import ru.valvario.uikit.color.colors

@Composable
internal fun Chart(
    graph: List<TickerGraphPoint>?,
    onSelectedValue: (Double) -> Unit,
    onSelectedDate: (Instant) -> Unit,
    modifier: Modifier
) {
    // Read during composition, but the factory captures it only when the view is first created, so
    // later color changes do not reach the axes.
    val textColor = colors.textVariableQuaternary.toArgb()
    AndroidView(
        factory = { context ->
            LineChart(context).apply {
                this.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
                axisLeft.isEnabled = false
                axisRight.setTextColor(textColor)
                axisRight.setDrawGridLines(false)
                axisRight.setDrawAxisLine(false)
                xAxis.setTextColor(textColor)
                xAxis.enableGridDashedLine(10f, 10f, 0f)
                setBackgroundResource(android.R.color.transparent)
                legend.isEnabled = false
                xAxis.setDrawAxisLine(false)
                setNoDataText("Данных за этот период нет")
                setNoDataTextColor(textColor)
                minOffset = 0f
                extraTopOffset = 2f
                extraLeftOffset = 20f
                description.isEnabled = false
                this.marker = CircleMarker(context)
                setScaleEnabled(false)
                setTouchEnabled(true)
                // Markers stay off until onValueSelected turns them on, so no circle shows before
                // the first touch.
                setDrawMarkers(false)
                animateY(1000, Easing.EaseOutBack)
                val matrix = viewPortHandler.matrixTouch
                setOnTouchListener(object : BarLineChartTouchListener(
                    this, matrix, 3f
                ) {
                    // Down and move stop the parent from intercepting, so a scrolling container
                    // cannot take over a drag across the chart; up hands control back. The event
                    // is always passed on to the base listener, which does the highlighting.
                    override fun onTouch(v: View, e: MotionEvent): Boolean {
                        when (e.action) {
                            MotionEvent.ACTION_DOWN -> {
                                v.parent.requestDisallowInterceptTouchEvent(true)
                            }

                            MotionEvent.ACTION_MOVE -> {
                                v.parent.requestDisallowInterceptTouchEvent(true)
                            }

                            MotionEvent.ACTION_UP -> {
                                v.parent.requestDisallowInterceptTouchEvent(false)
                            }
                        }
                        return super.onTouch(v, e)
                    }
                })
            }
        }, modifier = modifier, update = { chart ->
            chart.highlightValue(null)
            chart.data = LineData(graph ?: listOf())
            chart.xAxis.valueFormatter = ChartXValueFormatter(graph ?: listOf())
            chart.axisRight.valueFormatter = ChartYValueFormatter(graph?.firstOrNull())
            chart.notifyDataSetChanged()
            chart.animateY(1000, Easing.EaseOutBack)
            chart.invalidate()

            chart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
                override fun onValueSelected(e: Entry, h: Highlight) {
                    // y is relative to the first point, so the first value is added back: a first
                    // value of 100 and y of -2.5 give 97.5.
                    onSelectedValue(e.y.toDouble() + graph?.first()?.value!!)
                    // x is the index into graph; a crossing entry at 2.5 truncates to index 2.
                    onSelectedDate(graph!![e.x.toInt()].timestamp)
                    chart.setDrawMarkers(true)
                }

                override fun onNothingSelected() {
                    chart.setDrawMarkers(false)
                }
            })
        })
}
