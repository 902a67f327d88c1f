/*
 * Renders b as bold: onOpen pushes a bold SpanStyle and onClose pops it, so only text appended
 * between the two calls is bold.
 */
package ru.valvario.uikit.component.html.tag

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight

data object BoldTag : HtmlTag {
    override val name = "b"

    override fun onOpen(
        attributes: Map<String, String>,
        builder: AnnotatedString.Builder,
    ) {
        builder.pushStyle(
            SpanStyle(
                fontWeight = FontWeight.Bold,
            ),
        )
    }

    override fun onClose(
        builder: AnnotatedString.Builder,
    ) {
        // Pop removes the most recently pushed item, so nested tags must close in reverse order of
        // opening.
        builder.pop()
    }
}
