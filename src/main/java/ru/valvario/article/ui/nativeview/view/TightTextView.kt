/*
 * Re-measures a wrapped text view so its width fits its widest line. onMeasure lets the superclass
 * measure first. It then takes the widest line of the resulting layout plus the compound paddings
 * and measures again with that width as an AT_MOST limit. Single-line text, or a view with no
 * layout yet, keeps the first measurement.
 */
package ru.valvario.article.ui.nativeview.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import kotlin.math.ceil

/**
 * TextView whose width shrinks to its widest line when the text wraps, so no empty space is left
 * at the end of the lines.
 */
class TightTextView : AppCompatTextView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val layout = layout ?: return
        if (layout.lineCount < 2) return
        var maxLineWidth = 0f
        for (line in 0 until layout.lineCount) {
            maxLineWidth = maxOf(maxLineWidth, layout.getLineWidth(line))
        }
        val width = ceil(maxLineWidth).toInt() + compoundPaddingLeft + compoundPaddingRight
        // The second pass only runs when it narrows the view, never to widen it.
        if (width < measuredWidth) {
            super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST), heightMeasureSpec)
        }
    }
}
