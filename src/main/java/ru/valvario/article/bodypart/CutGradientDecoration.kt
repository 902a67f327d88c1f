/*
 * RecyclerView decoration that paints a gradient strip just above each visible cut-block row,
 * drawn over the items after they render.
 */
package ru.valvario.article.bodypart

import android.graphics.Canvas

import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView

import ru.valvario.article.R
import ru.valvario.article.ui.nativeview.model.NewsViewTypes

/**
 * Draw gradient at the top of free preview
 */
class CutGradientDecoration : RecyclerView.ItemDecoration() {
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val gradientBackground = ContextCompat.getDrawable(parent.context, R.drawable.cut_gradient_bg)!!

        val adapter = parent.adapter ?: return
        parent.children.forEach { child ->
            val childIndex = parent.getChildAdapterPosition(child)
            // This return leaves onDrawOver itself, so children after an unpositioned one get no
            // gradient in this pass.
            if (childIndex == RecyclerView.NO_POSITION) {
                // item was removed
                return
            }

            val paddingTopBottom = child.context.resources.getDimension(R.dimen.no_subsc_wait_subscription_padding_top_bottom).toInt()
            if (adapter.getItemViewType(childIndex) == NewsViewTypes.CUT_BLOCK.type) {
                // The strip spans the child's width and ends at its top; for example, top 500 and
                // padding 40 give a band from 460 to 500.
                gradientBackground.setBounds(child.left, child.top - paddingTopBottom, child.right, child.top)
                gradientBackground.draw(c)
            }
        }
    }
}
