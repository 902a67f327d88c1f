/*
 * Clickable text span that runs the given action on tap and draws link text without an underline.
 */
package ru.valvario.news.starter.utils

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class ClickSpan(
    val action: () -> Unit
) : ClickableSpan() {

    override fun onClick(p0: View) {
        action()
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }
}
