/*
 * Chart marker that shifts itself left and up by half its size, so its layout sits centred on the
 * highlighted point.
 */
package ru.valvario.news.starter.view.ticker_screen.tabs

import android.content.Context
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.utils.MPPointF

class GreenCircleMarker(context: Context, layoutResource: Int) : MarkerView(context, layoutResource) {

    override fun getOffset(): MPPointF {
        return MPPointF(-width / 2f, -height / 2f)
    }

}
