/*
 * Wraps p content in a default ParagraphStyle and ends it with a newline on close.
 */
package ru.valvario.uikit.component.html.tag

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ParagraphStyle

data object ParagraphTag : HtmlTag {

    override val name = "p"

    override fun onOpen(
        attributes: Map<String, String>,
        builder: AnnotatedString.Builder,
    ) {
        builder.pushStyle(ParagraphStyle())
    }

    override fun onClose(
        builder: AnnotatedString.Builder,
    ) {
        // The newline is appended before the pop, so it falls inside the paragraph's range.
        builder.append("\n")
        builder.pop()
    }
}
