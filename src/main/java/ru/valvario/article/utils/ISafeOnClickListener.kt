/*
 * Declares a single click callback that receives the clicked View.
 */
package ru.valvario.article.utils

import android.view.View

interface ISafeOnClickListener {
    fun onSafeClick(view: View)
}
