/*
 * Renders u as underlined text: onOpen pushes an Underline SpanStyle, and onClose pops it so the
 * decoration stops at the tag's end.
 */
package ru.valvario.uikit.component.html.tag

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration

data object UnderlineTag : HtmlTag {
    override val name = "u"

    override fun onOpen(
        attributes: Map<String, String>,
        builder: AnnotatedString.Builder,
    ) {
        builder.pushStyle(
            SpanStyle(
                textDecoration = TextDecoration.Underline,
            ),
        )
    }

    override fun onClose(
        builder: AnnotatedString.Builder,
    ) {
        // The pop pairs with the push in onOpen only if inner tags have already closed.
        builder.pop()
    }
}
