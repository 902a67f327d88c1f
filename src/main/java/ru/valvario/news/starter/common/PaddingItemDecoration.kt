/*
 * Because each item receives its own offsets, two neighbouring items end up 2 × vertical apart,
 * while the outer edges get a single vertical.
 */
package ru.valvario.news.starter.common

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Pads each item by [horizontal] px left/right and [vertical] px top/bottom, leaving the first
 * [skipFirst] adapter positions (e.g. a header) unpadded.
 * (Written for RecentNewsFragment, which calls PaddingItemDecoration(padding, padding, 1) under a
 * category header; the original class was not in the sources.)
 */
class PaddingItemDecoration(
    private val horizontal: Int,
    private val vertical: Int,
    private val skipFirst: Int = 0,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // NO_POSITION covers views that are being removed or are not yet bound to a position.
        // Those views, like the skipped leading items, keep the zeroed rect that RecyclerView
        // passes in.
        if (position == RecyclerView.NO_POSITION || position < skipFirst) return
        outRect.set(horizontal, vertical, horizontal, vertical)
    }
}
