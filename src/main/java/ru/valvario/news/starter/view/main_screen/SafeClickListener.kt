/*
 * Wraps a click handler so taps closer than 500 ms to the last accepted tap are dropped.
 */
package ru.valvario.news.starter.view.main_screen

import android.os.SystemClock
import android.view.View

class SafeClickListener(
    private val safeOnClickListener: ISafeOnClickListener
) : View.OnClickListener {
    private var lastTimeClicked: Long = 0
    override fun onClick(v: View) {
        // Dropped taps leave lastTimeClicked unchanged: after a tap accepted at 10000 ms, a tap at
        // 10300 is ignored and one at 10600 passes.
        if (SystemClock.elapsedRealtime() - lastTimeClicked < CLICK_DELTA_TIME) {
            return
        }
        lastTimeClicked = SystemClock.elapsedRealtime()
        safeOnClickListener.onSafeClick(v)
    }

    companion object {
        private const val CLICK_DELTA_TIME: Long = 500
    }
}
