/*
 * Renders sub as subscript: onOpen pushes a SpanStyle with a subscript baseline shift, and onClose
 * pops it, lowering only the enclosed text.
 */
package ru.valvario.uikit.component.html.tag

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.BaselineShift

data object SubscriptTag : HtmlTag {
    override val name = "sub"

    override fun onOpen(
        attributes: Map<String, String>,
        builder: AnnotatedString.Builder,
    ) {
        builder.pushStyle(
            SpanStyle(
                baselineShift = BaselineShift.Subscript,
            ),
        )
    }

    override fun onClose(
        builder: AnnotatedString.Builder,
    ) {
        // Removes the last pushed style, which is this one only when nested tags have closed
        // first.
        builder.pop()
    }
}
