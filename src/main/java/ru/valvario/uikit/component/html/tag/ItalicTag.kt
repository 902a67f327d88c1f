/*
 * Renders i as italic: onOpen pushes an italic SpanStyle, onClose pops it, so text appended
 * between them is italic.
 */
package ru.valvario.uikit.component.html.tag

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle

data object ItalicTag : HtmlTag {
    override val name = "i"

    override fun onOpen(
        attributes: Map<String, String>,
        builder: AnnotatedString.Builder,
    ) {
        builder.pushStyle(
            SpanStyle(
                fontStyle = FontStyle.Italic,
            ),
        )
    }

    override fun onClose(
        builder: AnnotatedString.Builder,
    ) {
        // The pop matches the push in onOpen only if inner tags have already closed.
        builder.pop()
    }
}
