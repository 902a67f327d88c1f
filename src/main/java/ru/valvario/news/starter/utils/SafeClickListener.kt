/*
 * Debounces clicks: a click within 1000 ms of the last accepted one is dropped, and otherwise the
 * wrapped listener runs. lastTimeClicked is in the companion, so every instance and onClickCompose
 * share one window.
 */
package ru.valvario.news.starter.utils

import android.os.SystemClock
import android.view.View

/**
 * Как использовать:
 *
 * Старый способ
 *
 * button.setOnClickListener(new SafeClickListener(v -> {
 *   // do stuff
 * });
 *
 *
 * Новый способ
 *
 * button.setOnSafeClickListener(v -> {
 *   // do stuff
 * });
 */
class SafeClickListener(private val safeOnClickListener: ISafeOnClickListener) :
        View.OnClickListener {
    
    override fun onClick(v: View) {
        if (SystemClock.elapsedRealtime() - lastTimeClicked < DEBOUNCE_TIME) {
            return
        }
        // Set before the callback, so the window starts at the click.
        lastTimeClicked = SystemClock.elapsedRealtime()
        safeOnClickListener.onSafeClick(v)
    }
    
    companion object {
        private var lastTimeClicked: Long = 0
        private const val DEBOUNCE_TIME = 1000L
        
        fun onClickCompose(action: () -> Unit) {
            if (SystemClock.elapsedRealtime() - lastTimeClicked < DEBOUNCE_TIME) {
                return
            }
            
            action()
            // Set after action returns, so a slow action extends the window.
            lastTimeClicked = SystemClock.elapsedRealtime()
        }
    }
}
