/*
 * Draws a TextView with a diagonal line across it. Stroke colour and width come from XML
 * attributes at construction. The strikeColor and strikeWidth setters can change them later; they
 * update the shared Paint and invalidate, so the next onDraw uses the new values.
 */
package ru.valvario.news.starter.common.components

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.TextView

import androidx.core.content.ContextCompat

import ru.valvario.news.starter.R

class StrikeTextView : TextView {

    /**
     * The Paint's colour is the only store behind strikeColor, and onDraw uses this same Paint.
     */
    private val mPaint: Paint = Paint()
    /**
     * Mirrors the Paint's stroke width so the strikeWidth getter can return it.
     */
    private var mStrokeWidth: Float = 0f

    var strikeColor: Int
        get() = mPaint.color
        set(color) {
            mPaint.color = color
            invalidate()
        }

    var strikeWidth: Float
        get() = mStrokeWidth
        set(strokeWidth) {
            mStrokeWidth = strokeWidth
            mPaint.strokeWidth = strokeWidth
            invalidate()
        }

    constructor(context: Context) : this(context, null) {}
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {}
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setupDefault(context, attrs, defStyleAttr)
    }

    private fun setupDefault(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        val scale = context.resources.displayMetrics.density
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.StrikeTextView,
            defStyleAttr, 0
        )

        val color = typedArray.getColor(R.styleable.StrikeTextView_strikeColor, ContextCompat.getColor(context, R.color.rbc_super_dark))
        // Defaults to 2 dp converted to pixels, for example 6 px at density 3.
        mStrokeWidth = typedArray.getDimension(R.styleable.StrikeTextView_strikeWidth, 2 * scale)

        typedArray.recycle()

        // STROKE style with anti-aliasing keeps the diagonal line smooth.
        mPaint.style = Paint.Style.STROKE
        mPaint.color = color
        mPaint.strokeWidth = mStrokeWidth
        mPaint.isSubpixelText = true
        mPaint.isAntiAlias = true
    }

    override fun onDraw(canvas: Canvas) {
        // The text is drawn first, so the line lies on top of it.
        super.onDraw(canvas)

        // Runs from the bottom-left to the top-right corner of the current clip bounds, so it
        // covers only the area being drawn.
        canvas?.drawLine(canvas.clipBounds.left.toFloat(),
            canvas.clipBounds.bottom.toFloat(),
            canvas.clipBounds.right.toFloat(),
            canvas.clipBounds.top.toFloat(),
            mPaint)
    }

}
