/*
 * Clickable span that runs the given action on tap and turns off the default link underline.
 */
package ru.valvario.article.utils.span

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

internal class ClickSpan(val action: () -> Unit) : ClickableSpan() {

    override fun onClick(widget: View) {
        action()
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }
}
