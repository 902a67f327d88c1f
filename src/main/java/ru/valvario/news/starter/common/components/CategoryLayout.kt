/*
 * Builds a single row of styled text chips, one per category string, plus a trailing counter chip.
 * After each layout pass it hides the chips that would run past the right edge minus a fixed
 * indent, and shows how many were hidden on the last child. Styling values are read once from XML
 * attributes in the constructor. They are applied to every chip whenever setCategory rebuilds the
 * children.
 */
package ru.valvario.news.starter.common.components

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import ru.valvario.news.starter.R

class CategoryLayout : LinearLayout {

    companion object {
        /**
         * Pixels kept free at the end of the row; onLayout subtracts this raw value, not scaled by
         * density.
         */
        const val DEFAULT_END_INDENT = 200

        const val DEFAULT_TEXT_SIZE = 15.0f
        const val DEFAULT_ITEM_HEIGHT = 34.0f
        const val DEFAULT_ITEM_SIDE_PADDING = 34.0f
        const val DEFAULT_HORIZONTAL_SPACING = 12.0f
    }

    private var mTextSize: Float = 0f
    private var mTextColor: Int = Color.BLACK
    private var mBackgroundItem: Int = 0
    private var mItemHeight: Float = 0f
    private var mItemSidePadding: Float = 0f
    private var mHorizontalSpacing: Float = 0f

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setupDefault(context, attrs, defStyleAttr)
    }

    private fun setupDefault(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        val scale = context.resources.displayMetrics.density
        val typedArray = context.obtainStyledAttributes(
                attrs, R.styleable.CategoryLayout,
                defStyleAttr, 0
        )

        // getDimension returns pixels, and dividing by density gives the number handed to
        // setTextSize, which reads it as sp; the default 15 is divided too, so at density 2 it
        // becomes 7.5.
        mTextSize = typedArray.getDimension(R.styleable.CategoryLayout_textSize, DEFAULT_TEXT_SIZE) / scale // convert to sp
        mTextColor = typedArray.getColor(R.styleable.CategoryLayout_textColor, Color.BLACK)
        // Falls back to the rounded green drawable when the attribute is absent.
        mBackgroundItem = typedArray.getResourceId(R.styleable.CategoryLayout_backgroundItem, R.drawable.green_corners_round)
        // These defaults are used as pixels unchanged, since getDimension only converts values
        // that come from the attribute.
        mItemHeight = typedArray.getDimension(R.styleable.CategoryLayout_itemHeight, DEFAULT_ITEM_HEIGHT)
        mItemSidePadding = typedArray.getDimension(R.styleable.CategoryLayout_itemSidePadding, DEFAULT_ITEM_SIDE_PADDING)
        mHorizontalSpacing = typedArray.getDimension(R.styleable.CategoryLayout_horizontalSpacing, DEFAULT_HORIZONTAL_SPACING)

        typedArray.recycle()
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)

        // Горизонтальный отступ с краю экрана
        val endIndent = r - l - DEFAULT_END_INDENT
        var widthSum = 0
        var stepsCount = 0

        // The last child is the counter chip and is left out of the width sum; with no children
        // the range is empty.
        for (i in 0..(childCount - 2)) {
            val view = getChildAt(i)
            // The sum counts each chip's measured width plus the spacing used as its right margin,
            // so it only grows. Once it passes the limit, every later chip is hidden too. Example:
            // row 1000 px gives a limit of 800; chips of 300 px with 12 px spacing sum to 312,
            // 624, 936, so the third is hidden and the counter shows "+1".
            widthSum += view.measuredWidth + mHorizontalSpacing.toInt()

            // Прячем все категории, которые не влезают на экран
            if (widthSum > endIndent) {
                view.visibility = View.GONE
                stepsCount++
            } else {
                view.visibility = View.VISIBLE
            }
        }

        // Сообщаем о скрытых categories с помощью View с текстом (stepsCount - количество
        // скрытых categories) и скрываем View категорий, если все они умещаются на экране
        val messageView: View = getChildAt(childCount - 1) ?: return
        if (stepsCount > 0) {
            messageView.visibility = View.VISIBLE
            (messageView as TextView).text = "+$stepsCount"
        } else {
            messageView.visibility = View.GONE
        }
    }

    /**
     * Holds the caller's list by reference and is replaced on each setCategory.
     */
    private var categories: ArrayList<String> = ArrayList()

    fun setCategory(category: ArrayList<String>) {
        categories = category
        updateCategories()
    }

    /**
     * Rebuilds from scratch: one chip per string, then an empty chip last, which onLayout uses as
     * the hidden-count label.
     */
    private fun updateCategories() {
        removeAllViews()

        categories.forEach {
            val textView = TextView(context)
            textView.text = it
            setStyleCategory(textView)
            addView(textView)
        }

        val textView = TextView(context)
        setStyleCategory(textView)
        addView(textView)
    }


    /**
     * Applied to the counter chip as well, so it looks like the category chips.
     */
    private fun setStyleCategory(category: TextView) {
        category.setBackgroundResource(mBackgroundItem)
        category.setTextColor(mTextColor)
        category.setTextSize(mTextSize)

        // Styling params
        val height = mItemHeight.toInt()
        val params = LayoutParams(LayoutParams.WRAP_CONTENT, height)
        // This margin is the gap that onLayout adds to the running width.
        params.rightMargin = mHorizontalSpacing.toInt()
        category.layoutParams = params
        category.gravity = Gravity.CENTER
        // По умолчанию возникает дополнительный внутренний отступ для компенсации диакритических
        // знаков, который слегка "раздвигает" границы текста View и скрывает часть текста при
        // зажатом padding (как в нашем случае)
        category.includeFontPadding = false
        // Dynamically sized TextView
        category.setPadding(mItemSidePadding.toInt(), 0, mItemSidePadding.toInt(), 0)
    }

}
