/*
 * Draws a gradient strip above visible cut-block rows after the RecyclerView draws its children,
 * so the strip lies over them.
 */
package ru.valvario.news.starter.model.news.bodypart

import android.graphics.Canvas

import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView

import ru.valvario.news.starter.R
import ru.valvario.news.starter.view.article.nativeview.NewsViewTypes

class CutGradientDecoration : RecyclerView.ItemDecoration() {

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Loaded on each draw pass; the !! throws if loading returns null.
        val cutBgDrawable = ContextCompat.getDrawable(parent.context, R.drawable.cut_gradient_bg)!!
        val adapter = parent.adapter ?: return

        parent.children.forEach { view ->
            val childPosition = parent.getChildAdapterPosition(view)

            // This return leaves onDrawOver entirely because forEach is inline, so later children
            // get no strip in this pass.
            if (childPosition == RecyclerView.NO_POSITION) {
                return
            }

            // Strip height in pixels, truncated toward zero by toInt.
            val paddingTopBottom = view.context.resources
                .getDimension(R.dimen.no_subsc_wait_subscription_padding_top_bottom).toInt()

            when (adapter.getItemViewType(childPosition)) {
                NewsViewTypes.CUT_BLOCK.type -> {
                    cutBgDrawable.run {
                        // Spans the child's width and ends at its top: top 500 and height 48 give
                        // 452 to 500.
                        setBounds(
                            view.left,
                            view.top - paddingTopBottom,
                            view.right,
                            view.top,
                        )

                        draw(c)
                    }
                }
            }
        }
    }
}
