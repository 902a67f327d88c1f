/*
 * RecyclerView decoration that reserves space above marked rows and paints the divider drawable in
 * it. getItemOffsets and onDraw both ask isNeedDivider, which defers to whichever of the three
 * NewsBlockAdapter classes is attached. Any other adapter gets no dividers at all.
 */
package ru.valvario.news.starter.view.article.nativeview.adapter

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws the divider above each row its adapter marks with isNeedDivider (a news header, the
 * related title, the loading and error rows, ads), but not above the first row.
 */
class NewsItemDecoration(private val divider: Drawable) : RecyclerView.ItemDecoration() {

    private fun isNeedDivider(parent: RecyclerView, position: Int): Boolean {
        // Also rejects RecyclerView.NO_POSITION (-1), which a view being removed reports, as well
        // as row 0.
        if (position <= 0) return false
        return when (val adapter = parent.adapter) {
            is NewsBlockAdapter -> adapter.isNeedDivider(position)
            is ru.valvario.news.starter.presenter.news_screen.adapter.NewsBlockAdapter -> adapter.isNeedDivider(position)
            is ru.valvario.article.ui.nativeview.adapter.NewsBlockAdapter -> adapter.isNeedDivider(position)
            else -> false
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (isNeedDivider(parent, parent.getChildAdapterPosition(view))) {
            outRect.top = divider.intrinsicHeight
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        parent.children.forEach { child ->
            if (isNeedDivider(parent, parent.getChildAdapterPosition(child))) {
                // The divider sits just above the row's top margin, inside the offset from
                // getItemOffsets. Example: child.top 200, topMargin 8 and a height of 2 give
                // bounds from 190 to 192.
                val bottom = child.top - (child.layoutParams as RecyclerView.LayoutParams).topMargin
                divider.setBounds(parent.paddingLeft, bottom - divider.intrinsicHeight, parent.width - parent.paddingRight, bottom)
                divider.draw(c)
            }
        }
    }
}
