/*
 * Keeps the current page in place when the pager is resized, and lays pages out as if the width
 * were narrower by pageMargin.
 */
package ru.valvario.news.starter.view.indicators_screen

import android.content.Context
import android.util.AttributeSet

import androidx.viewpager.widget.ViewPager

class IndicatorsViewPager : ViewPager {

    override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        val tempIndex = currentItem
        // With a width of 1080 and a pageMargin of 40, the pager sizes its pages for 1040. The
        // index is saved first and set back afterwards.
        super.onSizeChanged(width - pageMargin, height, oldWidth - pageMargin, oldHeight)
        // a zero-length fake drag makes the pager re-layout its pages for the new size
        if (adapter != null && adapter!!.count > 0) {
            beginFakeDrag()
            fakeDragBy(0F)
            endFakeDrag()
        }
        setCurrentItem(tempIndex)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context) : super(context)

}
