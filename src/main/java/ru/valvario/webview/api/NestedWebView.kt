/*
 * Extends WebView with the NestedScrollingChild contract. Every touch is copied, shifted by how
 * far nested scrolling has moved the view, and fed to WebView, while vertical drag distance is
 * offered to the parent both before and after the page scrolls. All nested-scrolling state lives
 * in NestedScrollingChildHelper, and the interface overrides forward to it.
 */
package ru.valvario.webview.api

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.WebView
import androidx.core.view.NestedScrollingChild
import androidx.core.view.NestedScrollingChildHelper
import androidx.core.view.ViewCompat

/**
 * A WebView that takes part in nested scrolling, so a scrolling parent (a collapsing toolbar, a
 * nested scroll container) moves together with the page.
 */
class NestedWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.webViewStyle,
) : WebView(context, attrs, defStyleAttr), NestedScrollingChild {

    private val childHelper = NestedScrollingChildHelper(this)
    /**
     * These out-arrays are reused across events: scrollOffset receives how far this view moved in
     * the window, and scrollConsumed how much the parent took. Index 1 is the vertical axis.
     */
    private val scrollOffset = IntArray(2)
    private val scrollConsumed = IntArray(2)
    /**
     * lastY is the previous touch y, and nestedOffsetY is this view's total window movement since
     * ACTION_DOWN.
     */
    private var lastY = 0
    private var nestedOffsetY = 0

    init {
        // Kotlin runs initializers in declaration order, so childHelper already exists when this
        // override runs.
        isNestedScrollingEnabled = true
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // Only this copy is shifted, never ev, and the copy is recycled before returning.
        val event = MotionEvent.obtain(ev)
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) nestedOffsetY = 0
        event.offsetLocation(0f, nestedOffsetY.toFloat())
        val eventY = ev.y.toInt()
        val result: Boolean
        when (ev.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                // A positive deltaY means the finger moved up.
                var deltaY = lastY - eventY
                // Example: lastY 500 and eventY 470 give a deltaY of 30; if the parent takes 20,
                // only 10 is left for the page.
                if (dispatchNestedPreScroll(0, deltaY, scrollConsumed, scrollOffset)) {
                    deltaY -= scrollConsumed[1]
                    lastY = eventY - scrollOffset[1]
                    event.offsetLocation(0f, -scrollOffset[1].toFloat())
                    nestedOffsetY += scrollOffset[1]
                } else {
                    lastY = eventY
                }
                val oldScrollY = scrollY
                result = super.onTouchEvent(event)
                val consumedY = scrollY - oldScrollY
                // consumedY is what WebView actually scrolled, and the rest goes to the parent.
                // With 10 left and the page already at its bottom, consumedY is 0 and the parent
                // gets all 10.
                if (dispatchNestedScroll(0, consumedY, 0, deltaY - consumedY, scrollOffset)) {
                    event.offsetLocation(0f, scrollOffset[1].toFloat())
                    nestedOffsetY += scrollOffset[1]
                    lastY -= scrollOffset[1]
                }
            }

            MotionEvent.ACTION_DOWN -> {
                result = super.onTouchEvent(event)
                lastY = eventY
                // Starts a vertical nested scroll so that the dispatches in ACTION_MOVE can reach
                // a parent.
                startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL)
            }

            else -> {
                result = super.onTouchEvent(event)
                if (ev.actionMasked == MotionEvent.ACTION_UP || ev.actionMasked == MotionEvent.ACTION_CANCEL) {
                    // Up and cancel end the nested scroll; any other action only reaches WebView.
                    stopNestedScroll()
                }
            }
        }
        event.recycle()
        return result
    }

    override fun setNestedScrollingEnabled(enabled: Boolean) {
        childHelper.isNestedScrollingEnabled = enabled
    }

    override fun isNestedScrollingEnabled(): Boolean = childHelper.isNestedScrollingEnabled

    override fun startNestedScroll(axes: Int): Boolean = childHelper.startNestedScroll(axes)

    override fun stopNestedScroll() = childHelper.stopNestedScroll()

    override fun hasNestedScrollingParent(): Boolean = childHelper.hasNestedScrollingParent()

    override fun dispatchNestedScroll(
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        offsetInWindow: IntArray?
    ): Boolean = childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow)

    override fun dispatchNestedPreScroll(dx: Int, dy: Int, consumed: IntArray?, offsetInWindow: IntArray?): Boolean =
        childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow)

    override fun dispatchNestedFling(velocityX: Float, velocityY: Float, consumed: Boolean): Boolean =
        childHelper.dispatchNestedFling(velocityX, velocityY, consumed)

    override fun dispatchNestedPreFling(velocityX: Float, velocityY: Float): Boolean =
        childHelper.dispatchNestedPreFling(velocityX, velocityY)
}
