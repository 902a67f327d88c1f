/*
 * Makes a elements clickable: text appended between open and close carries an underlined URL
 * annotation, and a click calls the callback given at construction with the href.
 */
package ru.valvario.core.utils.html.tag

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.style.TextDecoration

class LinkTag(private val onLinkClick: (String) -> Unit) : HtmlTag {

    override val name = "a"

    override fun onOpen(attributes: Map<String, String?>, builder: AnnotatedString.Builder) {
        // A missing or null href becomes an empty URL, and a link is still pushed so the pop in
        // onClose stays balanced.
        val href = attributes["href"] ?: ""
        builder.pushLink(
            LinkAnnotation.Url(
                url = href,
                styles = TextLinkStyles(
                    style = SpanStyle(
                        textDecoration = TextDecoration.Underline,
                    ),
                ),
                linkInteractionListener = { onLinkClick(href) },
            ),
        )
    }

    override fun onClose(builder: AnnotatedString.Builder) {
        builder.pop()
    }
}
