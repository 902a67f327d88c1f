/*
 * Click listener that forwards a click only when at least one second has passed since the last
 * forwarded click.
 */
package ru.valvario.article.utils

import android.os.SystemClock
import android.view.View

/**
 * Слушатель нажатий, игнорирующий повторные нажатия в течение [DEBOUNCE_TIME]:
 * [setOnSafeClickListener]
 */
class SafeClickListener(
    private val safeOnClickListener: ISafeOnClickListener
) : View.OnClickListener {

    override fun onClick(v: View) {
        if (SystemClock.elapsedRealtime() - lastTimeClicked < DEBOUNCE_TIME) {
            return
        }
        lastTimeClicked = SystemClock.elapsedRealtime()
        safeOnClickListener.onSafeClick(v)
    }

    companion object {
        /**
         * This timestamp lives in the companion, so every instance shares it: a click on one view
         * also blocks clicks on other views.
         */
        private var lastTimeClicked: Long = 0

        private const val DEBOUNCE_TIME = 1000L
    }
}
