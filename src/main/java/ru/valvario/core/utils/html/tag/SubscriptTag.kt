/*
 * Lowers "sub" text with a subscript baseline shift that is pushed on open and popped on close.
 */
package ru.valvario.core.utils.html.tag

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.BaselineShift

internal data object SubscriptTag : HtmlTag {

    override val name: String = "sub"

    override fun onOpen(
        attributes: Map<String, String?>,
        builder: AnnotatedString.Builder,
    ) {
        builder.pushStyle(SpanStyle(baselineShift = BaselineShift.Subscript))
    }

    override fun onClose(builder: AnnotatedString.Builder) {
        // Removes the latest pushed style, which is the subscript shift only if nested tags closed
        // first.
        builder.pop()
    }
}
