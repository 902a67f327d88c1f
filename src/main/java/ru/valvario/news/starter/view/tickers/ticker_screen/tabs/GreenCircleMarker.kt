/*
 * Chart marker built from a layout resource, shifted back by half its width and height so its
 * centre sits on the highlighted point.
 */
package ru.valvario.news.starter.view.tickers.ticker_screen.tabs

import android.content.Context
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.utils.MPPointF

class GreenCircleMarker(context: Context, layoutResource: Int) : MarkerView(context, layoutResource) {

    override fun getOffset(): MPPointF {
        return MPPointF(-width / 2f, -height / 2f)
    }
}
