/*
 * A text view with font padding turned off. It shifts its top and bottom margins so the text box
 * hugs the cap height of "T" and the baseline instead of the font's ascent and descent.
 * setLayoutParams stores the incoming margins as defaults and then applies the shift.
 * setTypefaceWithAdjustmentMargins reapplies it from those defaults, because the metrics change
 * with the typeface. Layout params must be MarginLayoutParams, or the casts throw.
 */
package ru.valvario.article.ui.nativeview.view

import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView

internal open class CustomTextView : AppCompatTextView {

    private var defaultBottomMargin: Int = 0
    private var defaultTopMargin: Int = 0

    /**
     * Bounds above the baseline are negative, so a 14px tall "T" yields -14.
     */
    private val capHeight: Int
        get() {
            val rect = Rect()
            paint.getTextBounds("T", 0, 1, rect)
            return -rect.height()
        }

    constructor(context: Context) : super(context) {
        setup()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setup()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setup()
    }

    private fun setup() {
        includeFontPadding = false
    }

    private fun setDefaultMargins(params: ViewGroup.LayoutParams) {
        params as ViewGroup.MarginLayoutParams
        defaultBottomMargin = params.bottomMargin
        defaultTopMargin = params.topMargin
    }

    // Shifts margins so the text box fits the cap height and baseline instead of the font metrics
    private fun adjustmentMargins(params: ViewGroup.LayoutParams) {
        params as ViewGroup.MarginLayoutParams
        val fontMetrics = paint.fontMetricsInt
        // With an ascent of -18 and a capHeight of -14 this gives -4, which pulls the view up by
        // the gap above the cap.
        val topAdjustment = fontMetrics.ascent - capHeight
        params.topMargin = defaultTopMargin + topAdjustment
        // With a descent of 5 the bottom margin drops by 5, so the next view starts at the
        // baseline.
        params.bottomMargin = defaultBottomMargin - fontMetrics.descent
    }

    /**
     * layoutParams must already be set, since the margins are computed from the stored defaults.
     */
    fun setTypefaceWithAdjustmentMargins(tf: Typeface?) {
        setTypeface(tf)
        val params = layoutParams
        adjustmentMargins(params)
    }

    override fun setLayoutParams(params: ViewGroup.LayoutParams) {
        setDefaultMargins(params)
        adjustmentMargins(params)
        super.setLayoutParams(params)
    }
}
