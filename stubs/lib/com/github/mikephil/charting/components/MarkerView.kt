// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which the package registry here does
// not serve. Only the members the Reader version's ticker charts (ru.valvario.news.starter.view.ticker_screen,
// view.tickers.ticker_screen: GreenCircleMarker) call, written from those callers.
package com.github.mikephil.charting.components

import android.content.Context
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF

/**
 * A marker drawn from a layout: the layout is inflated into this view, measured on each refresh
 * and drawn at the highlighted point, shifted by [getOffset].
 */
open class MarkerView(context: Context, layoutResource: Int) : RelativeLayout(context), IMarker {

    /** The chart this marker belongs to. */
    var chartView: LineChart? = null

    init {
        val inflated = LayoutInflater.from(context).inflate(layoutResource, this)
        inflated.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        layout(0, 0, measuredWidth, measuredHeight)
    }

    override fun getOffset(): MPPointF = MPPointF()

    /**
     * This stub returns the offset unchanged, while MPAndroidChart also shifts it so the marker
     * stays inside the chart's bounds.
     */
    override fun getOffsetForDrawingAtPoint(posX: Float, posY: Float): MPPointF = getOffset()

    override fun refreshContent(e: Entry, highlight: Highlight) {
        measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        layout(0, 0, measuredWidth, measuredHeight)
    }

    override fun draw(canvas: Canvas, posX: Float, posY: Float) {
        val offset = getOffsetForDrawingAtPoint(posX, posY)
        val saveId = canvas.save()
        canvas.translate(posX + offset.x, posY + offset.y)
        draw(canvas)
        canvas.restoreToCount(saveId)
    }
}
