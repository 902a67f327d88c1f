/*
 * Underlines "u" text with a SpanStyle text decoration that is pushed on open and popped on close;
 * attributes are ignored.
 */
package ru.valvario.core.utils.html.tag

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration

internal data object UnderlineTag : HtmlTag {

    override val name: String = "u"

    override fun onOpen(
        attributes: Map<String, String?>,
        builder: AnnotatedString.Builder,
    ) {
        builder.pushStyle(SpanStyle(textDecoration = TextDecoration.Underline))
    }

    override fun onClose(builder: AnnotatedString.Builder) {
        // Pops one style, matching the single push in onOpen.
        builder.pop()
    }
}
