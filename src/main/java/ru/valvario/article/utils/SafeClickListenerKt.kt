/*
 * Installs a debounced SafeClickListener from a lambda and casts the clicked view back to the
 * receiver's type.
 */
@file:JvmName("SafeClickListenerKt")

package ru.valvario.article.utils

import android.view.View

internal fun <V : View> V.setOnSafeClickListener(listener: (V) -> Unit) =
    setOnClickListener(SafeClickListener(object : ISafeOnClickListener {
        override fun onSafeClick(view: View) {
            @Suppress("UNCHECKED_CAST")
            listener(view as V)
        }
    }))
