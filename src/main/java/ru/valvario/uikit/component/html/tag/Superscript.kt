/*
 * Renders sup as superscript: onOpen pushes a SpanStyle with a superscript baseline shift, and
 * onClose pops it, raising only the enclosed text.
 */
package ru.valvario.uikit.component.html.tag

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.BaselineShift

data object Superscript : HtmlTag {
    override val name = "sup"

    override fun onOpen(
        attributes: Map<String, String>,
        builder: AnnotatedString.Builder,
    ) {
        builder.pushStyle(
            SpanStyle(
                baselineShift = BaselineShift.Superscript,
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
