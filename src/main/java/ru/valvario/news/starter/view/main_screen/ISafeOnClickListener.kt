/*
 * Callback that SafeClickListener invokes once a click passes its time filter.
 */
package ru.valvario.news.starter.view.main_screen

import android.view.View

interface ISafeOnClickListener {
    fun onSafeClick(view: View)
}
