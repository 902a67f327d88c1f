/*
 * Item decoration that reserves room below each item for a drawable and paints the drawable in
 * that room. The same hasDivider test decides both the offset and the drawing, so the reserved gap
 * and the painted divider always agree.
 */
package ru.valvario.news.starter.view.video_screen

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws the divider under each item, inset by paddingLeft and paddingRight, except under the last
 * skipLastItems items.
 */
class CommonItemDivider(
    private val divider: Drawable,
    private val paddingLeft: Int,
    private val paddingRight: Int,
    private val skipLastItems: Int = 1
) : RecyclerView.ItemDecoration() {

    private fun hasDivider(parent: RecyclerView, view: View): Boolean {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        // With 5 items and skipLastItems 1, positions 0 to 3 get a divider and 4 does not. A view
        // being removed has NO_POSITION and gets none. With no adapter the count is 0, so no view
        // gets one.
        return position != RecyclerView.NO_POSITION && position < count - skipLastItems
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (hasDivider(parent, view)) outRect.bottom = divider.intrinsicHeight
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!hasDivider(parent, child)) continue
            // The divider starts below the child's bottom margin, inside the gap that
            // getItemOffsets reserved.
            val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin
            // The inset adds the RecyclerView's own padding to the extra padding given. The height
            // is the drawable's intrinsic height.
            divider.setBounds(parent.paddingLeft + paddingLeft, top, parent.width - parent.paddingRight - paddingRight, top + divider.intrinsicHeight)
            divider.draw(c)
        }
    }
}
