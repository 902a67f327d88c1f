@file:JvmName("SafeClickListenerKt")

package ru.valvario.news.starter.view.main_screen

import android.view.View

/**
 * Sets safe click listener. Opposed to the basic click listener it is protected from repeated clicks.
 * Click is registered and the listener is triggered only if at least 500ms have passed from the
 * previous click.
 */
inline fun <V : View> V.setOnSafeClickListener(crossinline listener: (V) -> Unit) {
    this.setOnClickListener(SafeClickListener(object : ISafeOnClickListener {
        override fun onSafeClick(view: View) {
            // Safe cast: the listener is set on this V, so the clicked view is that same V.
            listener(view as V)
        }
    }))
}
