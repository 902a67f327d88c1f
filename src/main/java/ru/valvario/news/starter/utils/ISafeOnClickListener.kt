/*
 * The callback that SafeClickListener calls for each click its debounce lets through.
 */
package ru.valvario.news.starter.utils

import android.view.View

interface ISafeOnClickListener {
    fun onSafeClick(view: View)
}
