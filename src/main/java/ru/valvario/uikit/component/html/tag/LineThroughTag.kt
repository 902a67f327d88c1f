/*
 * Renders s with a strike-through line: onOpen pushes a LineThrough SpanStyle, and onClose pops it
 * so the decoration covers only enclosed text.
 */
package ru.valvario.uikit.component.html.tag

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration

data object LineThroughTag : HtmlTag {
    override val name = "s"

    override fun onOpen(
        attributes: Map<String, String>,
        builder: AnnotatedString.Builder,
    ) {
        builder.pushStyle(
            SpanStyle(
                textDecoration = TextDecoration.LineThrough,
            ),
        )
    }

    override fun onClose(
        builder: AnnotatedString.Builder,
    ) {
        // Closes whatever was pushed last, so it relies on tags being closed innermost first.
        builder.pop()
    }
}
